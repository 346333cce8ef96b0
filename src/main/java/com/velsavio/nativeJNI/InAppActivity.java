package com.velsavio.nativeJNI;

import android.os.Bundle;

import com.android.vending.billing.BillingService;

/** Google Play in-app billing for the game. */
public abstract class InAppActivity extends cocojava
{
    private BillingService mBilling;

    /** The app's licence key from the Play Console, which signs its purchases. */
    protected abstract String getBase64EncodedPublicKey();

    @Override
    protected void onCreate(Bundle icicle)
    {
        super.onCreate(icicle);
        mBilling = new BillingService(this, getBase64EncodedPublicKey());
    }

    /**
     * A managed product that the store holds as owned succeeds without a new purchase; an
     * unmanaged one is consumed once paid, so that it can be bought again.
     */
    @Override
    protected void purchaseInApp(final String productId, final int callback, final int self, boolean managed)
    {
        final boolean paid = (managed && mBilling.isOwned(productId)) || mBilling.purchase(productId);
        if (paid && !managed)
        {
            mBilling.consume(productId);
        }
        mGLView.queueEvent(new Runnable() {
            @Override
            public void run() {
                CocoJNI.MsetInAppResponce(paid ? 1 : 0, callback, self, productId);
                if (paid)
                {
                    permanentlyRemoveAds();
                }
            }
        });
    }
}
