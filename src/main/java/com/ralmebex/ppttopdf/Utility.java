package com.ralmebex.ppttopdf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.io.File;

public class Utility {
    /** True while the user holds a subscription: no ads and no watermark. */
    public static boolean isSubscribed = false;

    /** What runs once an interstitial ad is closed, or could not be shown. */
    public interface AdFinishedListener {
        void onAdFinished();
    }

    /**
     * True when both storage permissions are granted; otherwise asks for them with requestCode
     * (the answer comes to the activity's onRequestPermissionsResult) and returns false.
     */
    public static boolean isReadWriteStoragePermissionGranted(Activity activity, int requestCode) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
        return false;
    }

    /**
     * True when ads are off: the reward video was watched (MainActivity clears that after 24 hours)
     * or the user subscribed.
     */
    public static boolean isRewardAdsDisable(Context context) {
        return isSubscribed || MyApplicationClass.preferences.getBoolean(context.getString(R.string.rewardVideoshown), false);
    }

    public static com.google.android.gms.ads.AdRequest AdRequest() {
        return new com.google.android.gms.ads.AdRequest.Builder().build();
    }

    /**
     * Loads and shows the rewarded video; once it is watched, ads are off for the next 24 hours.
     */
    public static void playRewardedvideo(Activity activity) {
        RewardedAd.load(activity, activity.getString(R.string.rewardid), AdRequest(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                rewardedAd.show(activity, rewardItem -> {
                    SharedPreferences.Editor editor = MyApplicationClass.preferences.edit();
                    editor.putBoolean(activity.getString(R.string.rewardVideoshown), true);
                    editor.putLong(activity.getString(R.string.rewardVideoshowntime), System.currentTimeMillis());
                    editor.apply();
                    Toast.makeText(activity, R.string.reward_given, Toast.LENGTH_LONG).show();
                });
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Toast.makeText(activity, R.string.reward_not_loaded, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * The folder that the converted PDFs go to (made when missing).
     */
    public static File saveFileFolder(Context context) {
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        File folder = new File(base, context.getString(R.string.app_name));
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return folder;
    }

    /**
     * Loads and shows an interstitial ad, then runs listener once the ad is closed, fails to show
     * or fails to load.
     */
    public static void loadIntertial(Activity activity, AdFinishedListener listener) {
        InterstitialAd.load(activity, activity.getString(R.string.interstitialid), AdRequest(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        listener.onAdFinished();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        listener.onAdFinished();
                    }
                });
                interstitialAd.show(activity);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                listener.onAdFinished();
            }
        });
    }

    public static boolean haveNetworkConnection(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
}
