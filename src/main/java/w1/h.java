/*
 * Minimal binder proxy. obtainAndWriteInterfaceToken starts a request parcel headed by the
 * descriptor, the caller appends its arguments, and transactAndReadExceptionReturnVoid sends the
 * parcel and waits for the reply. That method recycles the data parcel, so the caller must not
 * touch it afterwards.
 */
package w1;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Proxy over a remote service's binder: writes its interface token and makes void calls.
 */
public class h implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    public h(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public Parcel obtainAndWriteInterfaceToken() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Sends data as call code, rethrows the exception the reply carries, and recycles both. */
    public void transactAndReadExceptionReturnVoid(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flag 0 makes a two-way call, so transact blocks until the reply is filled.
            remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
