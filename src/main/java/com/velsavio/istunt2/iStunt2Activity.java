/*
 * Activity for the game that connects a native engine, reached through CocoJNI and cocojava, to
 * ads, GetJar purchases and Google Play Games sign-in, leaderboards and achievements. Native calls
 * are wrapped in Runnables and queued on the GL view so they run on the render thread, while
 * dialogs are built on the UI thread. callGetJar stores the purchase context (callback, self,
 * product id, managed flag, title) in fields that getJarResponce and showOfferWall read later. In
 * the same way, signinCustom and signoutCustom store callback and self for the sign-in listener
 * methods. onCreate must run first, since it builds the GetJar context and reward page,
 * Chartboost, the id maps and mHelper that the other methods use.
 */
package com.velsavio.istunt2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import com.chartboost.sdk.Chartboost;
import com.getjar.sdk.ConsumableProduct;
import com.getjar.sdk.GetJarContext;
import com.getjar.sdk.GetJarManager;
import com.getjar.sdk.GetJarPage;
import com.getjar.sdk.LicensableProduct;
import com.getjar.sdk.License;
import com.getjar.sdk.Licensing;
import com.getjar.sdk.Localization;
import com.getjar.sdk.Product;
import com.velsavio.nativeJNI.CocoJNI;
import com.velsavio.nativeJNI.GooglePlayServices;
import com.velsavio.nativeJNI.InAppActivity;
import com.velsavio.nativeJNI.cocojava;
import com.tapjoy.TapjoyFeaturedAppObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends InAppActivity for the shared billing and ad flags, and implements the GooglePlayServices
 * listener so sign-in results come back to this activity.
 */
public class iStunt2Activity extends InAppActivity implements GooglePlayServices.GooglePlayServicesListener
{
	
	
/** Game Info **/
    static final String gameID = "YOUR_GAME_ID";
    static final String gameKey = "YOUR_GAME_KEY";
    static final String gameSecret = "YOUR_GAME_SECRET";
    static final String gameName = "iStunt2";	
    
    protected String getBase64EncodedPublicKey()
    {
    	return "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAh+r1FDthSVi+/DCPsBZmqIGT1fcnheonJaS8Q77nPkSRjJOAtor2cVM6PApBmi2Z0vrPwAakT/iqaiJ1E2WiJ6DrgAjt3IjL1D3jn7g8+fdaZZlH2mAFywCzrxFPiwtfo8sqHvLgYkQHl2fyPV24IP9z26LVwuQwdHJoL9Bo00YHEStPSBBVtqCnhw9Z+ytU8kfSmB7TyjegvP3/jKKXCBimUcaIhAI2HraSvVNhRkEp8uxnwp93GfYLvftygqpg/ma8rZzkJVdg3x2mUiClcv8spbjEAwBYC6dIcd+oSCkKIvDQJ8uS3X7QFv1CxCRGuSZ0VeSWTAyvACv0etQUIQIDAQAB";
    }
	    
    /**
     * Relies on cb having been assigned in onCreate's Chartboost block.
     */
    protected void showChartboostInterstitialAd()
  	{
   		cb.showInterstitial();
  	}
    
//    GetJar -----------------------------------------------------------------
    
    GetJarPage mRewardPage;
    /**
     * Created in onCreate and left null if GetJar setup threw; getJarRecommendedPrice and
     * showOfferWall both build their GetJar helpers from it.
     */
    GetJarContext mGjContext;
    /**
     * The mInApp fields hold the most recent callGetJar request; a second request before the
     * response arrives overwrites them, so the response is reported against the newer product.
     */
    int mInAppCallback;
    String mInAppProductID;
    int mInAppSelf;
    boolean mInAppManaged;
    String mInAppTitle;
    
	/**
	 * Builds two products with the same id, title and price but different labels:
	 * LicensableProduct with user scope when managed, ConsumableProduct otherwise. Example:
	 * managed=false and showDialog=0 creates two ConsumableProducts and sends only the GetJar one
	 * to showOfferWall.
	 */
	protected void callGetJar(String itemID, boolean managed, int price, String title, int callback, int self, int showDialog) 
    {
        mInAppCallback = callback;
        mInAppSelf = self;
        mInAppProductID = itemID;
        mInAppManaged = managed;
        mInAppTitle = title;
		
        List<Product> _products = new ArrayList<Product>();
        
		Product getJarProduct;
		Product googlePlayProduct;
		
		if(managed)
		{
			getJarProduct = new LicensableProduct(
									            itemID,
									            title,
									            "Getjar Gold",
									            price,
									            R.drawable.icon_getjar,
									            License.LicenseScope.USER);
			googlePlayProduct = new LicensableProduct(
		            itemID,
		            title,
		            "Google Play Store",
		            price,
		            R.drawable.icon_getjar,
		            License.LicenseScope.USER);
		}
		else
		{
			getJarProduct = new ConsumableProduct(
									            itemID,
									            title,
									            "Getjar Gold",
									            price);
			googlePlayProduct = new ConsumableProduct(
		            itemID,
		            title,
		            "Google Play Store",
		            price);
		
		}
		
        _products.add(getJarProduct);
        _products.add(googlePlayProduct);
        
        // Both products go into the adapter that fills the dialog's list rows.
        final UpgradesAdapter upgradesAdapter = new UpgradesAdapter(this, _products);
        
        if(showDialog == 1)
        {
	        AlertDialog.Builder builder = new AlertDialog.Builder(this);
	        builder.setCancelable(true);
	
	        // Cancelling queues an unpause on the GL thread so the game resumes after the dialog
	        // closes.
	        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener(){
	            public void onClick(DialogInterface dialog, int which){
	                final Runnable r = new Runnable() {
	            		@Override
	            		public void run() { 
	            			CocoJNI.MsetGamePause(0);
	            		}
	            	};
	            	cocojava.mGLView.queueEvent(r);
	            }
	        });
	
	        builder.setTitle(String.format("Buy %s?", title));
	
	        builder.setInverseBackgroundForced(true);
	
	        // A null listener means the builder adds no item-click handling of its own for the
	        // rows.
	        builder.setAdapter(upgradesAdapter, null);
	
	        // Kept in the field so dismissGetJarDialog can close this dialog later.
	        alert = builder.create();
	        alert.show();
	        
	        // The pause is queued only after the dialog is shown, and it runs on the render thread
	        // rather than the UI thread.
	        final Runnable r = new Runnable() {
	    		@Override
	    		public void run() { 
	    			CocoJNI.MsetGamePause(1);
	    		}
	    	};
	    	mGLView.queueEvent(r);
        }
        else
        {
        	// Any showDialog value other than 1 skips the chooser and goes straight to the GetJar
        	// page.
        	showOfferWall(getJarProduct);
        }
		
		
	}
    AlertDialog alert = null;

    /**
     * Unpauses the game and closes the chooser; alert starts null and is set only when callGetJar
     * shows its dialog.
     */
    public void dismissGetJarDialog()
    {
    	final Runnable r = new Runnable() {
    		@Override
    		public void run() { 
    			CocoJNI.MsetGamePause(0);
    		}
    	};
    	mGLView.queueEvent(r);
    	alert.dismiss();
    }

    /**
     * A value of 1 means GetJar delivered the item: the UI thread shows a confirmation while the
     * GL thread reports success and removes ads. Any other value falls back to a store purchase of
     * the same product, choosing the managed or unmanaged call by mInAppManaged. The two Runnables
     * go to different threads, so their relative order is not fixed.
     */
    public void getJarResponce(final int value) 
    { 
    	runOnUiThread(new Runnable() {
    		  public void run() {
    			    if(value == 1)
    		    	{
    		    		 AlertDialog dialog = new AlertDialog.Builder(iStunt2Activity.this).create();                                                                                         
    		    		 dialog.setTitle("GetJar");                                                               
    		    		 dialog.setMessage("You received " + mInAppTitle + " using GetJar Gold!");                                                    
    		    		 dialog.setButton(AlertDialog.BUTTON_POSITIVE, "Ok", (DialogInterface.OnClickListener)null);
    		    		 dialog.show();
    		    	}  
    		  }
    	});
    	
    	
    	final Runnable r = new Runnable() {
    		@Override
    		public void run() { 
    			if(value == 1)
    			{
    				CocoJNI.MsetInAppResponce(1,mInAppCallback,mInAppSelf,mInAppProductID);
    				cocojava.permanentlyRemoveAds();
    			}
    			else 
    			{
    				if(mInAppManaged) { cocojava.callInAppPurchaseRemoveAdsManaged(mInAppProductID,mInAppCallback,mInAppSelf); } 
    				else { cocojava.callInAppPurchaseRemoveAds(mInAppProductID,mInAppCallback,mInAppSelf); }
    			}
    		}
    	};
    	mGLView.queueEvent(r);
    }



    /**
     * Falls back to the base price if Localization throws. The long result is cast to int, so
     * values past Integer.MAX_VALUE wrap.
     */
    protected int getJarRecommendedPrice(int price) {
		// Starts at the base price, which is returned unchanged if the Localization lookup throws.
		long myProductRecommendedPrice = price;
		try{
			Localization localization = new Localization(mGjContext);			
			myProductRecommendedPrice = localization.getRecommendedPrice(price);
		} catch (Exception e){Log.i("OffTheLeashActivity","getJarRecommendedPrice failed");}
		return (int)myProductRecommendedPrice;
	}
    
    /**
     * For managed products the existing licence is checked first; if it is found, success is
     * reported through getJarResponce(1) and the page is not shown. An exception in that check is
     * printed and the flow falls through to showing the page. Unmanaged products always go to the
     * page.
     */
    public void showOfferWall(Product product) {
        Licensing licensing = new Licensing(mGjContext);
        if(mInAppManaged)
        {
        	try {
	            if(licensing.isUnmanagedProductLicensed(product.getProductId())) {
	                getJarResponce(1);
	                return;
	            }
        	} catch (Exception e) { e.printStackTrace();}
        }
            
        mRewardPage.setProduct(product);
        mRewardPage.showPage();
    }
    
    /** Return ID for Mopub **/
    
    protected String getMoPubBannerId()
    {
    	return "YOUR_MOPUB_BANNER_ID";
    }
    
    /**
     * Returns the same value as getMoPubBannerId, so gameplay and default banners share one id.
     */
    protected String getMoPubGameplayBannerId()
    {
    	return "YOUR_MOPUB_BANNER_ID";
    }
    
    protected String getMoPubMenuBannerId()
    {
    	return "YOUR_MOPUB_MENU_BANNER_ID";
    }
    
    protected String getMoPubInterstitialId() 
    {
    	return "YOUR_MOPUB_INTERSTITIAL_ID";
    }
    
    protected String getAppId() 
    {
    	return "YOUR_APP_ID";
    }
    
    protected String getSecretKey() 
    {
    	return "YOUR_SECRET_KEY";
    }
    
    protected String getMoPubFullScreenInterstitialId()
    {
    	return "YOUR_MOPUB_INTERSTITIAL_ID";
    }
    
    /**
     * The market: scheme points to the listing of the paid package.
     */
    protected String getFullAppURI()
    {
    	return "market://details?id=com.velsavio.istunt2paid";
    }
    
    protected String getAnalyticsID()
    {
    	return "YOUR_ANALYTICS_ID";
    }
    
    protected String getFullVersionGameImageId()
    {
    	return "buynow_v2";
    }
    
    protected String getTapJoyHtmlOffer(TapjoyFeaturedAppObject featApObj)
    { 	
    	// The four %s slots receive, in order, the reward amount, icon URL, description and cost.
    	// An amount of 50 yields the heading "Get 50 free coins" above the icon.
    	return String.format("<center><p style='font-family:Impact;color:white;font-size:20px;font-name:arial;font-weight:bold'>Get %s free coins</p><img style='display: block;margin-left: auto;margin-right: auto;width:100px;height:100px;' src='%s' /><p style='font-family:Impact;color:white;font-size:20px;font-name:arial'>%s %s</p></center>", String.valueOf(featApObj.amount), featApObj.iconURL,featApObj.description,featApObj.cost);
    }
    
    protected String getTapjoyOfferDialogTitle(TapjoyFeaturedAppObject featuredAppObject)
    {
    	// An empty string gives the Tapjoy offer dialog no title text.
    	return "";
    }
    
    protected String getTapjoyOfferDialogMessage(TapjoyFeaturedAppObject featuredAppObject)
    {
    	// %d requires featuredAppObject.amount to be an integral value, otherwise String.format
    	// throws.
    	return String.format("Download and run this app for %d free coins:\n%s", featuredAppObject.amount, featuredAppObject.name);
    }
    
    
  /** Shows local Removeads popup **/
  	
  	protected void callRemoveAds()
    {			
  		final Runnable r = new Runnable() {
    		@Override
    		public void run() { 
    			CocoJNI.McallUpSellInApp();
    		}
    	};
    	mGLView.queueEvent(r);
    }
   
  	
  	
    /**
     * Sets feature flags before the SDKs are set up. An adsDisabled value of 1 turns every ad flag
     * off; any other value turns on banner ads, the left remove-ads button and fullscreen
     * interstitials, and leaves the interstitial-banner and vertical flags at whatever the base
     * class holds. Each SDK is set up in its own try block, so a failure in one does not stop the
     * rest.
     */
    public void onCreate( Bundle icicle )
    {
    	super.onCreate( icicle );
    	// Keeps the display on for the lifetime of this activity's window.
    	this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);    
    
    	mHAS_RETINA = true;
    	mINGAME_SCALE = false;
    	mCustomLeaderboard = true;
    	
    	int adsDisabled = getAdsDisabled();
    	if(adsDisabled == 1)
    	{
    		mUSE_ADS = false;
    		mUSE_ADS_BIG = false;
    		mUSE_ADS_INTERSTITIAL_BANNER = false;
    		mUSE_ADS_INTERSTITIAL_FULLSCREEN = false;
    		mUSE_ADS_VERTICAL = false;
    		mUSE_REMOVE_ADS_BUTTONLEFT = false;
    	}
    	else
    	{
    		mUSE_ADS = true;		    	
    		mUSE_REMOVE_ADS_BUTTONLEFT = true;
    		mUSE_ADS_BIG = false;
    		mUSE_ADS_INTERSTITIAL_FULLSCREEN = true;
    	}
    	
    	/** GETJAR INIT **/
    	try
        {
            // If this throws, both mGjContext and mRewardPage stay null.
            mGjContext = GetJarManager.createContext("YOUR_GETJAR_APP_TOKEN", "0000MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCrYQ39NphD6pgJ44PDwAV4VYhJ8AoLQ+0jnVHzLcbtF8Bof6pa2K9+hw0YcoUPJ8wK04+3F4Px0FcISU1w7LDVSno5LR5NFAsoaRM13gmTKxg9vOViL8xaLMNpibmUfh2nZ04hFQ1sn9178I175kJJrqtFYV5R3rlvBoGeDTp2cQIDAQAB",
                                                         this,
                                                         new RewardsReceiver(mContext));
            mRewardPage = new GetJarPage(mGjContext);
        }
        catch (Exception e)
        {
        	Log.i("OffTheLeashActivity","Exception init getjar");
        }
        
    	/** CHARTBOOST INIT **/

    	try
        {
	    	// Uses the SDK's shared instance; startSession follows onCreate on the same object.
	    	cb = Chartboost.sharedChartboost();
	        String appId = "YOUR_CHARTBOOST_APP_ID";
	        String appSignature = "YOUR_CHARTBOOST_APP_SIGNATURE";
	        cb.onCreate(this, appId, appSignature, null);
	        cb.startSession();
        } catch (Exception e){Log.i("OffTheLeashActivity","Exception init chartboost");}
        
        // Keys are the leaderboard ids the native side sends; values are the Play Games ids that
        // updateScoreCustom and showLeaderboardCustom pass to mHelper.
        leaderboardsMap = new HashMap<String, String>();
        leaderboardsMap.put("938196", new String("CgkIqureu9ocEAIQFQ"));
        leaderboardsMap.put("938206", new String("CgkIqureu9ocEAIQFg"));
        leaderboardsMap.put("938216", new String("CgkIqureu9ocEAIQFw"));
        leaderboardsMap.put("938226", new String("CgkIqureu9ocEAIQGA"));
        leaderboardsMap.put("938236", new String("CgkIqureu9ocEAIQGQ"));
    
        // Same key-to-Play-Games-id mapping for achievements, read by updateAchievementCustom and
        // unlockAchievementCustom.
        achievementsMap = new HashMap<String, String>();
        achievementsMap.put("1280882", new String("CgkIqureu9ocEAIQAQ"));
        achievementsMap.put("1280902", new String("CgkIqureu9ocEAIQAg"));
        achievementsMap.put("1280912", new String("CgkIqureu9ocEAIQAw"));
        achievementsMap.put("1280922", new String("CgkIqureu9ocEAIQBA"));
        achievementsMap.put("1280942", new String("CgkIqureu9ocEAIQBQ"));
        achievementsMap.put("1280952", new String("CgkIqureu9ocEAIQBg"));
        achievementsMap.put("1280962", new String("CgkIqureu9ocEAIQBw"));
        achievementsMap.put("1280972", new String("CgkIqureu9ocEAIQCA"));
        achievementsMap.put("1280982", new String("CgkIqureu9ocEAIQCQ"));
        achievementsMap.put("1280992", new String("CgkIqureu9ocEAIQCg"));
        achievementsMap.put("1281002", new String("CgkIqureu9ocEAIQCw"));
        achievementsMap.put("1281012", new String("CgkIqureu9ocEAIQDA"));
        achievementsMap.put("1281022", new String("CgkIqureu9ocEAIQDQ"));
        achievementsMap.put("1281032", new String("CgkIqureu9ocEAIQDg"));
        achievementsMap.put("1281052", new String("CgkIqureu9ocEAIQDw"));
        achievementsMap.put("1281062", new String("CgkIqureu9ocEAIQEA"));
        achievementsMap.put("1281072", new String("CgkIqureu9ocEAIQEQ"));
        achievementsMap.put("1281092", new String("CgkIqureu9ocEAIQEg"));
        achievementsMap.put("1281102", new String("CgkIqureu9ocEAIQEw"));
        achievementsMap.put("1281112", new String("CgkIqureu9ocEAIQFA"));
        achievementsMap.put("1281042", new String("CgkIqureu9ocEAIQGg"));

        mHelper = new GooglePlayServices(this);
        // Passes this activity, which implements the listener interface, along with the requested
        // client set.
        mHelper.setup(this, mRequestedClients);
}
    /** Show sale popup **/
  	@Override
  	protected void showVelsavioViewInternal()
  	{
  		// Shows the local upgrade dialog in place of any other sale view.
  		showUpSellDialogInternal();	
  	}
    
    /** Shows local Removeads popup **/
    
   	protected void showUpSellDialogInternal()
   	{
   		
   		((Activity) mContext).runOnUiThread(new Runnable() {
   		    // Queues the pause first, then builds a non-cancelable dialog, so the game stays
   		    // paused until one of the two buttons is pressed.
   		    public void run() {
   		    	
   		    	final Runnable r = new Runnable() {
   		    		@Override
   		    		public void run() { 
   		    			CocoJNI.MsetGamePause(1);
   		    		}
   		    	};
   		    	cocojava.mGLView.queueEvent(r);
   		    	
   	    	    final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
   	            builder.setTitle("Upgrade to premium?")
   		    	       .setMessage("Remove all ads!")
   		    	       .setCancelable(false)
   		    	       .setPositiveButton("Later", new DialogInterface.OnClickListener() 
   		    	       {
   		    	           // "Later" reports 0 to MinterstitialClosed, then unpauses.
   		    	           public void onClick(final DialogInterface dialog, final int id) 
   		    	           {
   		    	        	   dialog.cancel();
   		    	        	   final Runnable r = new Runnable() {
   		    	        		@Override
   		    	        		public void run() { 
   		    	        			CocoJNI.MinterstitialClosed(0);
   		    	        			CocoJNI.MsetGamePause(0);
   		    	        		}
   		    	        	   };
   		    	        	   cocojava.mGLView.queueEvent(r);

   		    	           }
   		    	       })
   		    	       .setNegativeButton("Get it now", new DialogInterface.OnClickListener() 
   		    	       {
   		    	           // "Get it now" opens the link and then reports 1 before unpausing; both
   		    	           // buttons report on the GL thread.
   		    	           public void onClick(final DialogInterface dialog, final int id) 
   		    	           {
   		    	        	    dialog.cancel();
   		    	        	    cocojava.openLink("http://bit.ly/z3fzSU");
   		    	        	   	final Runnable r = new Runnable() {
   		    	        			@Override
   		    	        			public void run() { 
   		    	        				CocoJNI.MinterstitialClosed(1);
   		    	        				CocoJNI.MsetGamePause(0);
   		    	        			}
   		    	        	    };
   		    	        	    cocojava.mGLView.queueEvent(r);
   		    	           }
   		    	       });
   		    	final AlertDialog alert = builder.create();
   		    	alert.show();
   		    }
   		});
   	}
  	
   	
    private Chartboost cb;
    protected GooglePlayServices mHelper;
    /**
     * Only the games client is requested from the helper.
     */
    protected int mRequestedClients = GooglePlayServices.CLIENT_GAMES;
    /**
     * callback and self are written by signinCustom and signoutCustom and read by the sign-in
     * listener methods; they are 0 until one of those calls runs.
     */
    int self;
    int callback;
    
    @Override
    protected void onStart() 
    {
        super.onStart();
        // The helper receives the activity's start and stop so it can follow the lifecycle.
        mHelper.onStart(this);
    }

    @Override
    protected void onStop() 
    {
        super.onStop();
        mHelper.onStop();
    }
	
	public void onActivityResult(int request, int response, Intent data) 
	{
    	super.onActivityResult(request, response, data);
    	// Every result is forwarded to mHelper after the base class has handled it.
    	mHelper.onActivityResult(request, response, data);
	}

    @Override
    public void onSignInFailed() 
    {
    	// Only logs; no MsetSignInStatus call is made here, so the native callback gets no status
    	// for a failed sign-in.
    	Log.i("iStunt2Activity","onSignInFailed");
    }

    @Override
    public void onSignInSucceeded() 
    {
    	final Runnable r = new Runnable() {
    		@Override
    		public void run() { 
    			// Reports status 1 with the callback and self from the most recent signinCustom or
    			// signoutCustom call.
    			CocoJNI.MsetSignInStatus(1,callback,self);
    		}
    	};
    	mGLView.queueEvent(r);
    }

    @Override
    public void onSignOutSucceeded()
    {
    	final Runnable r = new Runnable() {
    		@Override
    		public void run() { 
    			// Reports status 0 through the same stored callback and self.
    			CocoJNI.MsetSignInStatus(0,callback,self);
    		}
    	};
    	mGLView.queueEvent(r);
    }
    
    protected HashMap<String, String> leaderboardsMap;
    @Override
    public void updateScoreCustom(String leaderboard_id, long score, Object obj) 
    { 
    	 // An id missing from the map gives a null lId, which is passed to mHelper as is.
    	 String lId = leaderboardsMap.get(leaderboard_id);
    	 mHelper.updateScore(lId,score,obj);
    }
          
    @Override
    public void showLeaderboardCustom(String leaderboard_id)
    {
   	 	 String lId = leaderboardsMap.get(leaderboard_id);
   	 	 mHelper.showLeaderboard(lId);
    }
   
    @Override
    public void showLeaderboardsCustom() 
    { 
   	 	 mHelper.showLeaderboards();
    }
    
    protected HashMap<String, String> achievementsMap;
    @Override
    public void updateAchievementCustom(String achievement_id, float percentComplete, Object achObj) 
    { 
    	String achievement = achievementsMap.get(achievement_id);
    	mHelper.updateAchievement(achievement,percentComplete,achObj);
    }

    /**
     * Unlocking is done as an update to 100 percent through the same mHelper call.
     */
    public void unlockAchievementCustom(String achievement_id, Object achObj)
    {
    	String achievement = achievementsMap.get(achievement_id);
    	mHelper.updateAchievement(achievement,100f,achObj);
    }
  
    @Override
    public void showAchievementsCustom() 
    {
    	mHelper.showAchievements();
    }

    public void signinCustom(int callback,int self)
    {
    	this.callback = callback;
    	this.self = self;
    	// Stores the native callback and self before starting, so onSignInSucceeded can report
    	// back to them.
    	mHelper.beginUserInitiatedSignIn();
    }
    public void signoutCustom(int callback,int self)
    {
    	this.callback = callback;
    	this.self = self;
    	mHelper.signOut();
    }
    
    public int isSignedInCustom()
    {
    	// Converts the boolean to 1 or 0 for the native side.
    	return mHelper.isSignedIn() ? 1 : 0;
    }
    
}
