package app.store;

public interface PaymentListener {

    interface PaymentHandle {}

    void onReady(PaymentHandle handle);
}
