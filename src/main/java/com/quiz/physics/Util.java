package com.quiz.physics;

import java.util.Random;

public class Util {
	
	static Random random = new Random();
	
	/**
	 * A random int from min to max, both ends included.
	 */
	public static int generateRandomNumberInRange(int min, int max) {
		// Needs max >= min, or nextInt gets a nonpositive bound and throws.
		return random.nextInt(max - min + 1) + min;
	}
}
