/*
 * Drives QuizPage and DataManager under Robolectric. play runs a full ten-question Modeate round,
 * reads the activity's fields to find which button holds the answer, checks button colours after
 * the taps, and advances the main looper past each pause. The two game tests then read the Right,
 * Wrong and Type extras of the intent that starts ResultPage. A third test draws from
 * DataManager.Quiz twenty times and checks size, distinctness and variety.
 */
package com.quiz.physics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.widget.Button;

import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QuizPageTest {

	/**
	 * Plays ten questions, tapping a wrong button on the first wrongTaps of them and tapping it again
	 * during the pause, which must not count; returns the started intent.
	 */
	private Intent play(int wrongTaps) {
		Intent start = new Intent(RuntimeEnvironment.getApplication(), QuizPage.class).putExtra("Type", "Modeate");
		QuizPage quiz = Robolectric.buildActivity(QuizPage.class, start).setup().get();
		for (int question = 0; question < 10; question++) {
			Button[] buttons = { quiz.btnAns1, quiz.btnAns2, quiz.btnAns3, quiz.btnAns4 };
			// strRandom holds the index, 0 to 3, of the answer button; the loop below requires
			// that only that button's tag is the asked word's meaning and every other tag is null.
			int asked = Integer.parseInt(quiz.strRandom);
			String meaning = null;
			for (Word word : quiz.item_data) {
				if (word.getWord().equals(quiz.txtQuestion.getText().toString())) {
					meaning = word.getMeaning();
				}
			}
			for (int n = 0; n < 4; n++) {
				assertEquals(n == asked ? meaning : null, buttons[n].getTag());
			}
			// On a wrong question, (asked + 1) % 4 picks the next button round, so asked 3 taps
			// button 0; the second tap lands during the pause and must leave the counts unchanged.
			Button tapped = buttons[question < wrongTaps ? (asked + 1) % 4 : asked];
			tapped.performClick();
			tapped.performClick();
			assertEquals(Color.parseColor("#38a403"), colour(buttons[asked]));
			if (question < wrongTaps) {
				assertEquals(Color.RED, colour(tapped));
			}
			// Two seconds of looper time runs the work that moves to the next question, or that
			// starts ResultPage after the tenth.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
		}
		return shadowOf(quiz).getNextStartedActivity();
	}

	private int colour(Button button) {
		return ((GradientDrawable) button.getBackground()).getColor().getDefaultColor();
	}

	@Test
	public void roundOfRightTapsOpensResultWithTenRight() {
		Intent result = play(0);
		assertEquals(ResultPage.class.getName(), result.getComponent().getClassName());
		assertEquals("10", result.getStringExtra("Right"));
		assertEquals("0", result.getStringExtra("Wrong"));
		assertEquals("Modeate", result.getStringExtra("Type"));
	}

	@Test
	public void wrongTapsAreCountedWrong() {
		Intent result = play(3);
		assertEquals("7", result.getStringExtra("Right"));
		assertEquals("3", result.getStringExtra("Wrong"));
	}

	@Test
	public void quizGivesFourDifferentWordsOfTheBankAtRandom() {
		DataManager dataManager = new DataManager(RuntimeEnvironment.getApplication());
		Set<String> seen = new HashSet<String>();
		for (int n = 0; n < 20; n++) {
			List<Word> quiz = dataManager.Quiz();
			Set<String> words = new HashSet<String>();
			for (Word word : quiz) {
				words.add(word.getWord());
			}
			assertEquals(4, quiz.size());
			assertEquals(4, words.size());
			seen.addAll(words);
		}
		// Twenty draws of four that show more than four distinct words prove the picks vary, which
		// needs a bank of more than four words.
		assertTrue(seen.size() > 4);
	}
}
