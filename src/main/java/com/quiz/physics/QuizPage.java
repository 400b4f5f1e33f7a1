/*
 * Runs one round of a word-meaning quiz on an Android screen. RadioQuestion fills each question
 * from DataManager.Quiz: it shows one word, puts the meanings of four entries on four buttons, and
 * tags only the button whose meaning belongs to the asked word. Each of the four click handlers
 * colours the right button green, colours the tapped one red when its text does not match its tag,
 * and counts right answers. Shared fields carry the round between calls: start numbers the shown
 * question, answered blocks repeat taps, and strRandom records which button is right. Before the
 * last question a delayed post loads the next one; on the last, ResultPage opens with the right
 * and wrong counts and the Type extra.
 */
package com.quiz.physics;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class QuizPage extends Activity {

	TextView txtQuestion;
	Button btnAns1, btnAns2, btnAns3, btnAns4;
	/**
	 * The "Type" extra from the launching intent; this screen only hands it on to ResultPage.
	 */
	String Type;
	/**
	 * Holds start as text, rewritten whenever start advances.
	 */
	String strQuestion;
	/**
	 * Index 0 to 3 of the right button, as text; RadioQuestion writes it and each click handler
	 * compares it to choose which button turns green.
	 */
	String strRandom;
	
	/**
	 * Container around the banner, collapsed to zero height when ads are off.
	 */
	RelativeLayout ad;
	
	/**
	 * Number of the question now on screen, counting from 1; the handlers advance it before
	 * loading the next question, and reaching intTotalQuestion ends the round.
	 */
	int start = 1;
	/**
	 * Correct taps this round; each question adds at most one because answered blocks later taps.
	 */
	int intRightAns = 0;
	/**
	 * Set only when the round ends, as questions shown minus right answers.
	 */
	int intWrongAns = 0;
	int intQuestion = 0;
	/**
	 * Questions in a round: the click handlers end the round at this count, and total uses it.
	 */
	int intTotalQuestion = 10;
		
	int total;
	/**
	 * Set by the first tap on a question and cleared when RadioQuestion loads the next one, so a
	 * tap during the pause, or on the last question once the result is opened, counts no more.
	 */
	boolean answered;
	
	DataManager dataManager;
    /**
     * Replaced on each RadioQuestion call by the list from DataManager.Quiz; entries 0 to 3 feed
     * the four buttons.
     */
    List<Word> item_data;
    Word obj;
    
    /**
     * Plain backgrounds for the four buttons, rebuilt by each RadioQuestion; the handlers paint
     * with new local drawables instead of these.
     */
    GradientDrawable gd;
    GradientDrawable gd1;
    GradientDrawable gd2;
    GradientDrawable gd3;
       
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_quiz_page);
		
			ad = findViewById(R.id.ad);
		 
		 AdView mAdView = findViewById(R.id.adView);
		    			
			// The ad loads only when the ADS_VISIBILITY string resource is exactly YES; any other
			// value leaves the banner unloaded and squeezes its container to zero height so it
			// takes no room.
			if(getResources().getString(R.string.ADS_VISIBILITY).equals("YES")){
			        ad.setVisibility(View.VISIBLE);
					
					AdRequest adRequest = new AdRequest.Builder()
							.build();
					mAdView.loadAd(adRequest);
			}else{
				ad.getLayoutParams().height = 0;
			}
		    
		txtQuestion = findViewById(R.id.txtQuestion);
		btnAns1 = findViewById(R.id.btnAns1);
		btnAns2 = findViewById(R.id.btnAns2);
		btnAns3 = findViewById(R.id.btnAns3);
		btnAns4 = findViewById(R.id.btnAns4);
		
		// DataManager gets this activity as its context and must exist before RadioQuestion
		// queries it.
		dataManager = new DataManager(this);
		item_data = new ArrayList<Word>();
		
		Type = getIntent().getStringExtra("Type");
		
		// Must follow the findViewById calls and the DataManager creation, since RadioQuestion
		// writes to the text view and the buttons and reads from dataManager.
		RadioQuestion();
		
		// The four listeners differ only in which button they read and repaint and in the length
		// of the pause, so a change to scoring or colours has to be made in all four.
		btnAns1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				
				// Setting the flag before any other work makes a second tap return at once,
				// whether on this button or on another, since all four handlers share the field.
				if(answered) return;
				answered = true;
				
				// Text shown on the tapped button, compared with its tag below.
				String strAns1 = btnAns1.getText().toString();
				
				// highlight the correct answer first
				if(strRandom.equals("0")){
					GradientDrawable gd1 = new GradientDrawable();
					gd1.setShape(GradientDrawable.RECTANGLE);
					gd1.setColor(Color.parseColor("#38a403"));
					gd1.setStroke(1, Color.parseColor("#38a403"));
					gd1.setCornerRadius(15);
					btnAns1.setBackground(gd1);
					btnAns1.setTextColor(Color.WHITE);
				}else if(strRandom.equals("1")){
					GradientDrawable gd1 = new GradientDrawable();
					gd1.setShape(GradientDrawable.RECTANGLE);
					gd1.setColor(Color.parseColor("#38a403"));
					gd1.setStroke(1, Color.parseColor("#38a403"));
					gd1.setCornerRadius(15);
					btnAns2.setBackground(gd1);
					btnAns2.setTextColor(Color.WHITE);
				}else if(strRandom.equals("2")){
					GradientDrawable gd1 = new GradientDrawable();
					gd1.setShape(GradientDrawable.RECTANGLE);
					gd1.setColor(Color.parseColor("#38a403"));
					gd1.setStroke(1, Color.parseColor("#38a403"));
					gd1.setCornerRadius(15);
					btnAns3.setBackground(gd1);
					btnAns3.setTextColor(Color.WHITE);
				}else if(strRandom.equals("3")){
					GradientDrawable gd1 = new GradientDrawable();
					gd1.setShape(GradientDrawable.RECTANGLE);
					gd1.setColor(Color.parseColor("#38a403"));
					gd1.setStroke(1, Color.parseColor("#38a403"));
					gd1.setCornerRadius(15);
					btnAns4.setBackground(gd1);
					btnAns4.setTextColor(Color.WHITE);
				}
				
				// String.equals against the tag: only the button of the asked word carries a tag,
				// so tapping any other button compares against null and counts as wrong. Example:
				// with strRandom "2", a tap here paints btnAns3 green above and btnAns1 red below.
				if(strAns1.equals(btnAns1.getTag())){
					GradientDrawable gd1 = new GradientDrawable();
					gd1.setShape(GradientDrawable.RECTANGLE);
					gd1.setColor(Color.parseColor("#38a403"));
					gd1.setStroke(1, Color.parseColor("#38a403"));
					gd1.setCornerRadius(15);
					btnAns1.setBackground(gd1);
					btnAns1.setTextColor(Color.WHITE);
					intRightAns++;
				    // The sum of right answers minus the question count is kept in total. For
				    // example, 4 right gives 4 - 10 = -6.
				    total=intRightAns-intTotalQuestion;
				}else{
					GradientDrawable gd1 = new GradientDrawable();
					gd1.setShape(GradientDrawable.RECTANGLE);
					gd1.setColor(Color.RED);
					gd1.setStroke(1, Color.RED);
					gd1.setCornerRadius(15);
					btnAns1.setBackground(gd1);
					btnAns1.setTextColor(Color.WHITE);
				}
				
				// While start is below 10 the next question loads after 2000 ms; the colours stay
				// on screen for that pause because only RadioQuestion resets them.
				if(start<intTotalQuestion){
					start++;
					
					Log.d("start", ""+start);
					strQuestion =String.valueOf(start);
					
					// A Handler built with no arguments binds to this thread's looper, the main
					// thread here, so RadioQuestion runs on the UI thread.
					Handler handler = new Handler(); 
				    handler.postDelayed(new Runnable() { 
				         public void run() { 
				        	 RadioQuestion();
				         } 
				    }, 2000); 
				}else if(start==intTotalQuestion){
					Log.d("RightAns", ""+intRightAns);
					
					// Wrong count is questions asked minus right answers: 7 right gives 10 - 7 =
					// 3.
					intWrongAns =start-intRightAns;
					
					// Both counts travel as strings, so the result screen receives text such as 7
					// rather than an int.
					Intent i = new Intent(QuizPage.this, ResultPage.class);
					i.putExtra("Right", ""+intRightAns);
					i.putExtra("Wrong", ""+intWrongAns);
					i.putExtra("Type", ""+Type);
					startActivity(i);
				}
				
			}
		});
		
		// Same steps as the first button's handler, reading and repainting btnAns2 and pausing
		// 1500 ms before the next question.
		btnAns2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				
				if(answered) return;
				answered = true;
				
				String strAns2 = btnAns2.getText().toString();
				
				if(strRandom.equals("0")){
					GradientDrawable gd1 = new GradientDrawable();
					gd1.setShape(GradientDrawable.RECTANGLE);
					gd1.setColor(Color.parseColor("#38a403"));
					gd1.setStroke(1, Color.parseColor("#38a403"));
					gd1.setCornerRadius(15);
					btnAns1.setBackground(gd1);
					btnAns1.setTextColor(Color.WHITE);
				}else if(strRandom.equals("1")){
					GradientDrawable gd1 = new GradientDrawable();
					gd1.setShape(GradientDrawable.RECTANGLE);
					gd1.setColor(Color.parseColor("#38a403"));
					gd1.setStroke(1, Color.parseColor("#38a403"));
					gd1.setCornerRadius(15);
					btnAns2.setBackground(gd1);
					btnAns2.setTextColor(Color.WHITE);
				}else if(strRandom.equals("2")){
					GradientDrawable gd1 = new GradientDrawable();
					gd1.setShape(GradientDrawable.RECTANGLE);
					gd1.setColor(Color.parseColor("#38a403"));
					gd1.setStroke(1, Color.parseColor("#38a403"));
					gd1.setCornerRadius(15);
					btnAns3.setBackground(gd1);
					btnAns3.setTextColor(Color.WHITE);
				}else if(strRandom.equals("3")){
					GradientDrawable gd1 = new GradientDrawable();
					gd1.setShape(GradientDrawable.RECTANGLE);
					gd1.setColor(Color.parseColor("#38a403"));
					gd1.setStroke(1, Color.parseColor("#38a403"));
					gd1.setCornerRadius(15);
					btnAns4.setBackground(gd1);
					btnAns4.setTextColor(Color.WHITE);
				}
				
				if(strAns2.equals(btnAns2.getTag())){
					GradientDrawable gd1 = new GradientDrawable();
					gd1.setShape(GradientDrawable.RECTANGLE);
					gd1.setColor(Color.parseColor("#38a403"));
					gd1.setStroke(1, Color.parseColor("#38a403"));
					gd1.setCornerRadius(15);
					btnAns2.setBackground(gd1);
					btnAns2.setTextColor(Color.WHITE);
					intRightAns++;
				    total=intRightAns-intTotalQuestion;
				}else{
					GradientDrawable gd1 = new GradientDrawable();
					gd1.setShape(GradientDrawable.RECTANGLE);
					gd1.setColor(Color.RED);
					gd1.setStroke(1, Color.RED);
					gd1.setCornerRadius(15);
					btnAns2.setBackground(gd1);
					btnAns2.setTextColor(Color.WHITE);
				}
		
				if(start<intTotalQuestion){
					start++;
					strQuestion =String.valueOf(start);
					Handler handler = new Handler(); 
				    handler.postDelayed(new Runnable() { 
				         public void run() { 
				        	 RadioQuestion();
				         } 
				    }, 1500); 
				}else if(start==intTotalQuestion){
					intWrongAns =start-intRightAns;
					
					Intent i = new Intent(QuizPage.this, ResultPage.class);
					i.putExtra("Right", ""+intRightAns);
					i.putExtra("Wrong", ""+intWrongAns);
					i.putExtra("Type", ""+Type);
					startActivity(i);
				}
				
			}
		});
		
		// Same as the second button's handler, reading and repainting btnAns3.
		btnAns3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				
				if(answered) return;
				answered = true;
				
				String strAns3 = btnAns3.getText().toString();
				
				
				if(strRandom.equals("0")){
					GradientDrawable gd1 = new GradientDrawable();
					gd1.setShape(GradientDrawable.RECTANGLE);
					gd1.setColor(Color.parseColor("#38a403"));
					gd1.setStroke(1, Color.parseColor("#38a403"));
					gd1.setCornerRadius(15);
					btnAns1.setBackground(gd1);
					btnAns1.setTextColor(Color.WHITE);
				}else if(strRandom.equals("1")){
					GradientDrawable gd1 = new GradientDrawable();
					gd1.setShape(GradientDrawable.RECTANGLE);
					gd1.setColor(Color.parseColor("#38a403"));
					gd1.setStroke(1, Color.parseColor("#38a403"));
					gd1.setCornerRadius(15);
					btnAns2.setBackground(gd1);
					btnAns2.setTextColor(Color.WHITE);
				}else if(strRandom.equals("2")){
					GradientDrawable gd1 = new GradientDrawable();
					gd1.setShape(GradientDrawable.RECTANGLE);
					gd1.setColor(Color.parseColor("#38a403"));
					gd1.setStroke(1, Color.parseColor("#38a403"));
					gd1.setCornerRadius(15);
					btnAns3.setBackground(gd1);
					btnAns3.setTextColor(Color.WHITE);
				}else if(strRandom.equals("3")){
					GradientDrawable gd1 = new GradientDrawable();
					gd1.setShape(GradientDrawable.RECTANGLE);
					gd1.setColor(Color.parseColor("#38a403"));
					gd1.setStroke(1, Color.parseColor("#38a403"));
					gd1.setCornerRadius(15);
					btnAns4.setBackground(gd1);
					btnAns4.setTextColor(Color.WHITE);
				}
				
				if(strAns3.equals(btnAns3.getTag())){
					GradientDrawable gd1 = new GradientDrawable();
					gd1.setShape(GradientDrawable.RECTANGLE);
					gd1.setColor(Color.parseColor("#38a403"));
					gd1.setStroke(1, Color.parseColor("#38a403"));
					gd1.setCornerRadius(15);
					btnAns3.setBackground(gd1);
					btnAns3.setTextColor(Color.WHITE);
					intRightAns++;
				    total=intRightAns-intTotalQuestion;
				}else{
					GradientDrawable gd1 = new GradientDrawable();
					gd1.setShape(GradientDrawable.RECTANGLE);
					gd1.setColor(Color.RED);
					gd1.setStroke(1, Color.RED);
					gd1.setCornerRadius(15);
					btnAns3.setBackground(gd1);
					btnAns3.setTextColor(Color.WHITE);
				}
			
				if(start<intTotalQuestion){
					start++;
					strQuestion =String.valueOf(start);
					Handler handler = new Handler(); 
				    handler.postDelayed(new Runnable() { 
				         public void run() { 
				        	 RadioQuestion();
				         } 
				    }, 1500); 
				}else if(start==intTotalQuestion){
					intWrongAns =start-intRightAns;
					
					Intent i = new Intent(QuizPage.this, ResultPage.class);
					i.putExtra("Right", ""+intRightAns);
					i.putExtra("Wrong", ""+intWrongAns);
					i.putExtra("Type", ""+Type);
					startActivity(i);
				}
				
			}
		});
		
		// Same as the second button's handler, reading and repainting btnAns4.
		btnAns4.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				
				if(answered) return;
				answered = true;
				
				String strAns4 = btnAns4.getText().toString();
				
				if(strRandom.equals("0")){
					GradientDrawable gd1 = new GradientDrawable();
					gd1.setShape(GradientDrawable.RECTANGLE);
					gd1.setColor(Color.parseColor("#38a403"));
					gd1.setStroke(1, Color.parseColor("#38a403"));
					gd1.setCornerRadius(15);
					btnAns1.setBackground(gd1);
					btnAns1.setTextColor(Color.WHITE);
				}else if(strRandom.equals("1")){
					GradientDrawable gd1 = new GradientDrawable();
					gd1.setShape(GradientDrawable.RECTANGLE);
					gd1.setColor(Color.parseColor("#38a403"));
					gd1.setStroke(1, Color.parseColor("#38a403"));
					gd1.setCornerRadius(15);
					btnAns2.setBackground(gd1);
					btnAns2.setTextColor(Color.WHITE);
				}else if(strRandom.equals("2")){
					GradientDrawable gd1 = new GradientDrawable();
					gd1.setShape(GradientDrawable.RECTANGLE);
					gd1.setColor(Color.parseColor("#38a403"));
					gd1.setStroke(1, Color.parseColor("#38a403"));
					gd1.setCornerRadius(15);
					btnAns3.setBackground(gd1);
					btnAns3.setTextColor(Color.WHITE);
				}else if(strRandom.equals("3")){
					GradientDrawable gd1 = new GradientDrawable();
					gd1.setShape(GradientDrawable.RECTANGLE);
					gd1.setColor(Color.parseColor("#38a403"));
					gd1.setStroke(1, Color.parseColor("#38a403"));
					gd1.setCornerRadius(15);
					btnAns4.setBackground(gd1);
					btnAns4.setTextColor(Color.WHITE);
				}
				
				if(strAns4.equals(btnAns4.getTag())){
					GradientDrawable gd1 = new GradientDrawable();
					gd1.setShape(GradientDrawable.RECTANGLE);
					gd1.setColor(Color.parseColor("#38a403"));
					gd1.setStroke(1, Color.parseColor("#38a403"));
					gd1.setCornerRadius(15);
					btnAns4.setBackground(gd1);
					btnAns4.setTextColor(Color.WHITE);
					intRightAns++;
				    total=intRightAns-intTotalQuestion;
				}else{
					GradientDrawable gd1 = new GradientDrawable();
					gd1.setShape(GradientDrawable.RECTANGLE);
					gd1.setColor(Color.RED);
					gd1.setStroke(1, Color.RED);
					gd1.setCornerRadius(15);
					btnAns4.setBackground(gd1);
					btnAns4.setTextColor(Color.WHITE);
				}
			
				if(start<intTotalQuestion){
					start++;
					strQuestion =String.valueOf(start);
					Handler handler = new Handler(); 
				    handler.postDelayed(new Runnable() { 
				         public void run() { 
				        	 RadioQuestion();
				         } 
				    }, 1500); 
				}else if(start==intTotalQuestion){
					intWrongAns =start-intRightAns;
					
					Intent i = new Intent(QuizPage.this, ResultPage.class);
					i.putExtra("Right", ""+intRightAns);
					i.putExtra("Wrong", ""+intWrongAns);
					i.putExtra("Type", ""+Type);
					startActivity(i);
					
				}
			}
		});
	}

	/**
	 * Resets the buttons, draws a new set of four words and marks the right one; the handlers call
	 * it after their pause, so each question starts with white buttons, black text and answered
	 * cleared.
	 */
	private void RadioQuestion() {
		
		// Cleared first so the new question accepts exactly one tap.
		answered = false;
		
		// Each button gets its own drawable instance rather than sharing one.
		gd = new GradientDrawable();
		gd.setShape(GradientDrawable.RECTANGLE);
		gd.setColor(Color.WHITE);
		gd.setStroke(1, Color.parseColor("#A0C814"));
		gd.setCornerRadius(15);
		
		gd1 = new GradientDrawable();
		gd1.setShape(GradientDrawable.RECTANGLE);
		gd1.setColor(Color.WHITE);
		gd1.setStroke(1, Color.parseColor("#A0C814"));
		gd1.setCornerRadius(15);
		
	    gd2 = new GradientDrawable();
		gd2.setShape(GradientDrawable.RECTANGLE);
		gd2.setColor(Color.WHITE);
		gd2.setStroke(1, Color.parseColor("#A0C814"));
		gd2.setCornerRadius(15);
		
		gd3 = new GradientDrawable();
		gd3.setShape(GradientDrawable.RECTANGLE);
		gd3.setColor(Color.WHITE);
		gd3.setStroke(1, Color.parseColor("#A0C814"));
		gd3.setCornerRadius(15);
		
		btnAns1.setBackground(gd);
		btnAns2.setBackground(gd1);
		btnAns3.setBackground(gd2);
		btnAns4.setBackground(gd3);
		
		// Black text undoes the white text the handlers set on coloured buttons.
		btnAns1.setTextColor(Color.BLACK);
		btnAns2.setTextColor(Color.BLACK);
		btnAns3.setTextColor(Color.BLACK);
		btnAns4.setTextColor(Color.BLACK);
	
		// The clear acts on the previous list, which the next line replaces with a fresh one from
		// DataManager.Quiz; that list must hold at least four entries, or get(3) throws
		// IndexOutOfBoundsException.
		item_data.clear();
        item_data=dataManager.Quiz();
        
        // the random index picks which of the four words is asked; its meaning is the right answer
    	int random = Util.generateRandomNumberInRange(0, 3);
    	Log.d("Random", ""+random);
    	// strRandom keeps the index for the handlers, which compare it only as text.
    	strRandom=String.valueOf(random);
    	// Only the asked button keeps a tag: clear the tags of the question before.
    	btnAns1.setTag(null); btnAns2.setTag(null); btnAns3.setTag(null); btnAns4.setTag(null);
    	// The same index picks the question word and the tagged button. Example: random 1 shows
    	// the word of entry 1 and tags btnAns2 with its meaning, which is also set as btnAns2's
    	// text below, so the tap text and the tag agree.
    	if(random==0){
    		txtQuestion.setText(item_data.get(0).getWord());
    		btnAns1.setTag(item_data.get(0).getMeaning());
    		Log.d("ansTag1", item_data.get(0).getMeaning());
    	}else if(random==1){
    		txtQuestion.setText(item_data.get(1).getWord());
    		btnAns2.setTag(item_data.get(1).getMeaning());
    		Log.d("ansTag2", item_data.get(1).getMeaning());
    	}else if(random==2){
    		txtQuestion.setText(item_data.get(2).getWord());
    		btnAns3.setTag(item_data.get(2).getMeaning());
    		Log.d("ansTag2", item_data.get(2).getMeaning());
    	}else if(random==3){
    		txtQuestion.setText(item_data.get(3).getWord());
    		btnAns4.setTag(item_data.get(3).getMeaning());
    		Log.d("ansTag3", item_data.get(3).getMeaning());
    	}
    	
        // Button n always shows the meaning of entry n - 1 in list order, so the position of the
        // right answer comes only from the random index.
        btnAns1.setText(item_data.get(0).getMeaning());
        btnAns2.setText(item_data.get(1).getMeaning());
        btnAns3.setText(item_data.get(2).getMeaning());
        btnAns4.setText(item_data.get(3).getMeaning());

	}
	
}
