/*
 * Shows one of three help panels (how to use, contact, about) chosen by a string extra in the
 * launching intent, and either hides the ad banner or loads an ad based on a second extra.
 * onCreate inflates the layout, then initialize binds views and attaches click handlers, then
 * initializeLogic reads the extras. That order matters because initializeLogic uses the panel and
 * ad fields that initialize assigns. The click handlers open external links, share or copy the
 * store link, and reveal a hidden picture after repeated taps on a text view.
 */
package com.daltebex.egydosecalcfree;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import androidx.appcompat.app.AppCompatActivity;

public class AutherActivity extends AppCompatActivity {

	
	private LinearLayout contactme;
	private LinearLayout howtouse;
	private LinearLayout about;
	
	private AdView adView;
	private String shareText = "";
	private String shareSubject = "";
	/**
	 * Counts taps on the profile text. It only grows from 0 to 9 in steps of 1, so the exact
	 * comparison with 9 holds even though it is a double.
	 */
	private double tapCount = 0;
	
	/**
	 * Shared by the messenger and email handlers. Each tap sets the action and data again, so the
	 * URI from the previous tap is replaced before the activity starts.
	 */
	private Intent contactIntent = new Intent();
	private Intent rateIntent = new Intent();
	private Intent facebookIntent = new Intent();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.auther);
		initialize();
		initializeLogic();

		// initializeLogic has already run at this point, so loadAd is called before this
		// initialization. The completion callback ignores the status it receives.
		MobileAds.initialize(AutherActivity.this, status -> {
		});
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}
			
	private void initialize() {
		
		contactme = findViewById(R.id.contactme);
		howtouse = findViewById(R.id.howtouse);
		about = findViewById(R.id.about);
		Button facebook_page_button2 = findViewById(R.id.facebook_page_button2);
		ImageView facebook_page_image = findViewById(R.id.facebook_page_image);
		ImageView rate_app_image = findViewById(R.id.rate_app_image);
		ImageView share_app_image = findViewById(R.id.share_app_image);
		ImageView copy_link_image = findViewById(R.id.copy_link_image);
		ImageView messenger = findViewById(R.id.imageview1);
		ImageView email = findViewById(R.id.imageview2);
		TextView myprofile = findViewById(R.id.textview2);
		ImageView mypic = findViewById(R.id.mypic);
		adView = findViewById(R.id.adView);
		
		messenger.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View _view) {
				contactIntent.setAction(Intent.ACTION_VIEW);
				contactIntent.setData(Uri.parse("http://m.me/example.user"));
				startActivity(contactIntent);

			}
		});

		email.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View _view) {
				contactIntent.setAction(Intent.ACTION_VIEW);
				contactIntent.setData(Uri.parse("mailto:contact@mail.example"));
				startActivity(contactIntent);

			}
		});

		facebook_page_image.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View _view) {
				facebookIntent.setAction(Intent.ACTION_VIEW);
				// If no installed app handles the fb scheme, startActivity throws. Any exception
				// is caught here, and the same intent is retried with the web page URL.
				try {
					facebookIntent.setData(Uri.parse("fb://page/000000000000000"));
					startActivity(facebookIntent);
				} catch (Exception e) {
					facebookIntent.setData(Uri.parse("https://www.facebook.com/examplepage/"));
					startActivity(facebookIntent);
				}

			}
		});

		// Behaves exactly like the image handler above, reusing the same facebookIntent field.
		facebook_page_button2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View _view) {
				facebookIntent.setAction(Intent.ACTION_VIEW);
				try {
					facebookIntent.setData(Uri.parse("fb://page/000000000000000"));
					startActivity(facebookIntent);
				} catch (Exception e) {
					facebookIntent.setData(Uri.parse("https://www.facebook.com/examplepage/"));
					startActivity(facebookIntent);
				}

			}
		});

		share_app_image.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View _view) {
				shareSubject = "Egydose Calc";
				shareText = "Drug Dose Calculator\n\nhttps://play.google.com/store/apps/details?id=com.example.app";
				// Builds a plain-text send with a subject and body, then wraps it in a chooser so
				// the user picks the target app on every share.
				Intent intent = new Intent(Intent.ACTION_SEND);
				intent.setType("text/plain");
				intent.putExtra(Intent.EXTRA_SUBJECT, shareSubject);
				intent.putExtra(Intent.EXTRA_TEXT, shareText);
				startActivity(Intent.createChooser(intent, "Share using"));

			}
		});

		copy_link_image.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View _view) {
				// Puts the store link on the clipboard under the label "AppLink" and confirms it
				// with a short toast.
				ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
				ClipData clip = ClipData.newPlainText("AppLink",
						"https://play.google.com/store/apps/details?id=com.example.app");
				clipboard.setPrimaryClip(clip);
				Toast.makeText(AutherActivity.this, "Link Copied", Toast.LENGTH_SHORT).show();
			}
		});

		rate_app_image.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View _view) {
				rateIntent.setAction(Intent.ACTION_VIEW);
				rateIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.app"));
				startActivity(rateIntent);
			}
		});

		myprofile.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View _view) {
				// The picture appears on the tenth tap
				if (tapCount == 9) {
					mypic.setVisibility(View.VISIBLE);
				} else {
					// Taps one through nine only raise the count from 0 to 9. The count then stays
					// at 9, so the tenth and every later tap set the picture visible.
					tapCount++;
				}
			}
		});
	}
	
	private void initializeLogic() {
		
		// Putting the constant first in equals means a missing "Help page" extra gives false
		// instead of throwing. If the value matches none of the three strings, every panel keeps
		// the visibility set in the layout. Only one check can match, because all three compare
		// the same single value.
		if ("How to use".equals(getIntent().getStringExtra("Help page"))) {
			howtouse.setVisibility(View.VISIBLE);
			contactme.setVisibility(View.GONE);
			about.setVisibility(View.GONE);
		}
		if ("Contact me".equals(getIntent().getStringExtra("Help page"))) {
			howtouse.setVisibility(View.GONE);
			contactme.setVisibility(View.VISIBLE);
			about.setVisibility(View.GONE);
		}
		if ("About".equals(getIntent().getStringExtra("Help page"))) {
			howtouse.setVisibility(View.GONE);
			contactme.setVisibility(View.GONE);
			about.setVisibility(View.VISIBLE);
		}
		// Only the exact value "Paid" hides the banner. A missing or different value leads to an
		// ad request.
		if ("Paid".equals(getIntent().getStringExtra("Paid or not"))) {
			adView.setVisibility(View.GONE);
		} else {
			adView.loadAd(new AdRequest.Builder().build());
		}
	}
	

	
	
	
}
