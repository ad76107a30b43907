package TelmeTia;

// x/y of a Ball's position and velocity
public class Vect {

	/**
	 * Floats let small velocities build up over frames; Ball casts to int only when drawing.
	 */
	float x, y;
}
