package com.quiz.physics;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The word bank, read from assets/words.txt: one term and its meaning a line, a tab between them.
 */
public class DataManager {
	
	List<Word> words = new ArrayList<Word>();
	
	public DataManager(Context context) {
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open("words.txt"), "UTF-8"));
			String line;
			while ((line = reader.readLine()) != null) {
				String[] parts = line.split("\t");
				// A line without a tab throws here, since parts[1] is missing; text after a second
				// tab is dropped.
				words.add(new Word(parts[0], parts[1]));
			}
			reader.close();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Four different words of the bank, picked at random, in a new list at each call.
	 */
	public List<Word> Quiz() {
		// Shuffles a copy, so the bank's own order never changes.
		List<Word> shuffled = new ArrayList<Word>(words);
		Collections.shuffle(shuffled);
		// The bank needs at least four words, or subList throws.
		return new ArrayList<Word>(shuffled.subList(0, 4));
	}
}
