/*
 * Routes incoming Binder calls to a local service. attachInterface lets queryLocalInterface return
 * this object. onTransact checks the caller's interface token, then l unmarshals data, fills reply
 * and reports whether it handled the code.
 */
package a2;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder base of a local interface: a call code must carry the interface token, and then goes to
 * l. The int the constructor takes is not read.
 */
public abstract class a_2 extends Binder implements IInterface {

    public a_2(String descriptor, int unused) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        // System codes above LAST_CALL_TRANSACTION take Binder's default handling and skip the
        // token check.
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(getInterfaceDescriptor());
        return l(code, data, reply);
    }

    public abstract boolean l(int code, Parcel data, Parcel reply);
}
