package TelmeTia;

import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

// Stand-in for the Vserv ad SDK (an ad service, not rebuilt here): shows no ad; showAtEnd() ends the MIDlet.
public class VservManager {

	MIDlet mid;
	Hashtable config;

	public VservManager(MIDlet midlet, Hashtable configHashTable) {
		mid = midlet;
		config = configHashTable;
	}

	public void showAtEnd() {
		mid.notifyDestroyed();
	}
}
