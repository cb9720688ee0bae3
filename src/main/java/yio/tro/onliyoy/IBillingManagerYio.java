/*
 * Platform hook for in-app purchases; the game calls launch when it is created and finish when it
 * is disposed.
 */
package yio.tro.onliyoy;

public interface IBillingManagerYio {

    void launch();


    void showPurchaseDialog(String packName);


    void onProductConsumed(String sku);


    void launchAndRestorePurchases();


    void restorePurchases();


    void finish();

}
