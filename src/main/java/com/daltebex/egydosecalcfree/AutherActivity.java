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

/**
 * Screen showing one of three help sections, chosen by the "Help page" intent extra, plus a banner
 * ad that is hidden when "Paid or not" equals "Paid".
 */
public class AutherActivity extends AppCompatActivity {

	
	private LinearLayout contactme;
	private LinearLayout howtouse;
	private LinearLayout about;
	
	private AdView adView;
	private String text = "";
	private String string = "";
	/**
	 * Counts taps on the profile text. It stops at 9, so it can never grow past that.
	 */
	private double tapCount = 0;
	
	/**
	 * The messenger and email handlers share this Intent. Each one resets both the action and the
	 * data before it sends it.
	 */
	private Intent i = new Intent();
	private Intent o1 = new Intent();
	private Intent o2 = new Intent();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.auther);
		initialize();
		initializeLogic();
        
        // This runs after the first ad request in initializeLogic has been built, so that load
        // happens before the SDK is initialized here.
        MobileAds.initialize(AutherActivity.this, status -> {
          });
            }
    @Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}
			
	private void initialize() {
		
		contactme = (LinearLayout) findViewById(R.id.contactme);
		howtouse = (LinearLayout) findViewById(R.id.howtouse);
		about = (LinearLayout) findViewById(R.id.about);
		Button facebook_page_button2 = (Button) findViewById(R.id.facebook_page_button2);
		ImageView facebook_page_image = (ImageView) findViewById(R.id.facebook_page_image);
		ImageView rate_app_image = (ImageView) findViewById(R.id.rate_app_image);
		ImageView share_app_image = (ImageView) findViewById(R.id.share_app_image);
		ImageView copy_link_image = (ImageView) findViewById(R.id.copy_link_image);
		ImageView messenger = (ImageView) findViewById(R.id.imageview1);
		ImageView emaily = (ImageView) findViewById(R.id.imageview2);
		TextView myprofile = (TextView) findViewById(R.id.textview2);
		ImageView mypic = (ImageView) findViewById(R.id.mypic);
		adView = (AdView) findViewById(R.id.adView);
		
		messenger.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View _view) {
				i.setAction(Intent.ACTION_VIEW);
				i.setData(Uri.parse("http://m.me/example.user"));
				startActivity(i);

			}
		});

		emaily.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View _view) {
				i.setAction(Intent.ACTION_VIEW);
				i.setData(Uri.parse("mailto:contact@mail.example"));
				startActivity(i);

			}
		});

		facebook_page_image.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View _view) {
				o2.setAction(Intent.ACTION_VIEW);
				// This catch only helps if startActivity throws, for example when no app handles
				// the fb scheme. In that case the same Intent is sent again with the web URL.
				try {
					o2.setData(Uri.parse("fb://page/000000000000000"));
					startActivity(o2);
				} catch (Exception e) {
					o2.setData(Uri.parse("https://www.facebook.com/examplepage/"));
					startActivity(o2);
				}

			}
		});

		facebook_page_button2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View _view) {
				o2.setAction(Intent.ACTION_VIEW);
				// This does the same as the image handler above. If one fallback changes, the
				// other has to change too.
				try {
					o2.setData(Uri.parse("fb://page/000000000000000"));
					startActivity(o2);
				} catch (Exception e) {
					o2.setData(Uri.parse("https://www.facebook.com/examplepage/"));
					startActivity(o2);
				}

			}
		});

		share_app_image.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View _view) {
				string = "Egydose Calc";
				text = "Drug Dose Calculator\n\nhttps://play.google.com/store/apps/details?id=com.example.app";
				Intent intent = new Intent(Intent.ACTION_SEND);
				intent.setType("text/plain");
				intent.putExtra(Intent.EXTRA_SUBJECT, string);
				intent.putExtra(Intent.EXTRA_TEXT, text);
				startActivity(Intent.createChooser(intent, "Share using"));

			}
		});

		copy_link_image.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View _view) {
				// The label "AppLink" is only a description of the clip. The link text is what
				// gets pasted.
				android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
				android.content.ClipData clip = android.content.ClipData.newPlainText("AppLink",
						"https://play.google.com/store/apps/details?id=com.example.app");
				clipboard.setPrimaryClip(clip);
				Toast.makeText(AutherActivity.this, "Link Copied", Toast.LENGTH_SHORT).show();
			}
		});

		rate_app_image.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View _view) {
				o1.setAction(Intent.ACTION_VIEW);
				o1.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.app"));
				startActivity(o1);
			}
		});

		myprofile.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View _view) {
				// The picture appears on the tenth tap
				if (tapCount == 9) {
					mypic.setVisibility(View.VISIBLE);
				} else {
					tapCount++;
				}
			}
		});
	}
	
	private void initializeLogic() {
		
		// If the extra is missing or matches no value, no branch runs and the layout's default
		// visibility stays. The checks compare the extra as given, so the case must match exactly.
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
		// Ads are loaded unless the extra is exactly "Paid". A missing extra means the ad shows.
		if ("Paid".equals(getIntent().getStringExtra("Paid or not"))) {
			adView.setVisibility(View.GONE);
		} else {
			AdRequest adRequest1 = new AdRequest.Builder().build();
			adView.loadAd(adRequest1);
		}
	}
	

	
	
	
}
