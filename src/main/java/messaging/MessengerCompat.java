package messaging;

import android.os.IBinder;
import android.os.Message;
import android.os.Parcel;
import android.os.RemoteException;

/** Sends messages to a remote "IMessengerCompat" binder, the Play services form of a Messenger. */
public final class MessengerCompat {
    private static final String DESCRIPTOR = "com.google.android.gms.iid.IMessengerCompat";

    private final IBinder binder;

    public MessengerCompat(IBinder binder) {
        this.binder = binder;
    }

    public void send(Message message) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeInt(1);
            message.writeToParcel(data, 0);
            binder.transact(IBinder.FIRST_CALL_TRANSACTION, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
