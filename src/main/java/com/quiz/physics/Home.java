package com.quiz.physics;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * The launcher: one button a level, each opens QuizPage with the level's "Type", spelled as
 * ResultPage compares it.
 */
public class Home extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);
		
		// Type values are compared as spelled in ResultPage and the tests, so change them all
		// together.
		setLevel(R.id.btnBeginner, "Beginer");
		setLevel(R.id.btnModerate, "Modeate");
		setLevel(R.id.btnExpert, "Expert");
	}
	
	/**
	 * Type is final so the anonymous listener can capture it.
	 */
	private void setLevel(int id, final String Type) {
		findViewById(id).setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				Intent i = new Intent(Home.this, QuizPage.class);
				i.putExtra("Type", Type);
				startActivity(i);
			}
		});
	}
}
