/*
 * Implements the billing interface with every method left empty, so launching, purchase dialogs,
 * consuming, restoring and finishing all do nothing.
 */
package yio.tro.onliyoy;

public class BlankBillingManager implements IBillingManagerYio{
    @Override
    public void launch() {

    }

    @Override
    public void showPurchaseDialog(String packName) {

    }

    @Override
    public void onProductConsumed(String sku) {

    }

    @Override
    public void launchAndRestorePurchases() {

    }

    @Override
    public void restorePurchases() {

    }

    @Override
    public void finish() {

    }
}
