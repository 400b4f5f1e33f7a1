/*
 * Shows the result of a finished quiz using the Type, Right and Wrong extras of the launching
 * intent. The right count is parsed to an int and compared against a cutoff for each level to pick
 * a pass or fail message. The raw extra strings are displayed and reused in the share text. A
 * banner ad loads only when a string resource enables it.
 */
package com.quiz.physics;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class ResultPage extends Activity {
	
	 RelativeLayout ad;
	 /**
	  * Parsed right-answer count; stays 0 when the extra is missing or not a whole number.
	  */
	 int myRight=0;
	
	/**
	 * Kept as fields because the share listener reads them after onCreate returns.
	 */
	String Right,Wrong;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_result_page);
		ad=findViewById(R.id.ad);
		AdView mAdView=findViewById(R.id.adView);
		  if(getResources().getString(R.string.ADS_VISIBILITY).equals("YES")){
			  ad.setVisibility(View.VISIBLE);
		       AdRequest adRequest = new AdRequest.Builder().build();
			    mAdView.loadAd(adRequest);
			   }else{
				   // Setting the height to 0 collapses the ad container so it takes no space.
				   ad.getLayoutParams().height = 0;
			   }
		final TextView txtMessage=findViewById(R.id.txtMessage);
		Intent i=getIntent();
		
		String Type=i.getStringExtra("Type");
		Right=i.getStringExtra("Right");
		Wrong=i.getStringExtra("Wrong");
	
		final Button btnRestart=findViewById(R.id.btnRestart);
		final Button btnShare=findViewById(R.id.btnShare);
		final Button btnHome=findViewById(R.id.btnHome);
		
		
		final TextView txtCorrect=findViewById(R.id.txtCorrect);
		final TextView txtWrong=findViewById(R.id.txtWrong);

		txtCorrect.setText(Right);
		txtWrong.setText(Wrong);
		
        try {
                // Integer.parseInt throws NumberFormatException for null as well as non-numeric
                // text, so both fall back to 0.
                myRight = Integer.parseInt(Right);
        }catch(NumberFormatException ex){ 
        	myRight=0;
        }
		// Pass mark depends on the difficulty level
		if(Type.equals("Beginer")){
		
				// The comparison is strict, so Beginer needs 6 or more: 5 right shows the fail
				// text. A Type that matches none of the three names leaves the message unset.
				if(myRight>5){
					txtMessage.setText("Congratulations");
				}else{
					txtMessage.setText("Sorry Learn More");
				}

		}else if(Type.equals("Modeate")){
			
			if(myRight>6){
				txtMessage.setText("Congratulations");
			}else{
				txtMessage.setText("Sorry Learn More");
			}

	}else if(Type.equals("Expert")){
		if(myRight>7){
			txtMessage.setText("Congratulations");
		}else{
			txtMessage.setText("Sorry Learn More");
		}

}
		// Restart and Home do the same thing: each starts Home.
		btnRestart.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {

				Intent i=new Intent(ResultPage.this,Home.class);
				startActivity(i);
				
			}
		});
btnHome.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {

				Intent i=new Intent(ResultPage.this,Home.class);
				startActivity(i);
				
			}
		});
		btnShare.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				
				
				Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "QuizStudio");
	// Uses the unparsed extra strings, so the shared score matches what is displayed.
	sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, "My Score :\n" +"Right Answer:" + Right + "\nWrong Answer:"+Wrong+"\n"+getString(R.string.sharefriend));
			   	startActivity(Intent.createChooser(sharingIntent, "Share via"));
			}
		});

}
}
