package com.quiz.physics;

/**
 * A term of the word bank and its meaning.
 */
public class Word {
	
	/**
	 * Package-private, so classes in this package read them directly.
	 */
	String word, meaning;
	
	public Word(String word, String meaning) {
		this.word = word;
		this.meaning = meaning;
	}
	
	public String getWord() {
		return word;
	}
	
	public String getMeaning() {
		return meaning;
	}
}
