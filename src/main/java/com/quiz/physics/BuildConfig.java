package com.quiz.physics;

public final class BuildConfig {
	public static final boolean DEBUG = false;
}
