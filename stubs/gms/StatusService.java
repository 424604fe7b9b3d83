// Stand-in for the Play-services side of a remote call, which runs in another app on a device.
// It takes a call under its interface descriptor, reads the callback binder the call carries,
// answers that callback (code 1, one way) with a Status of the code it was made with, and
// replies with no exception. lastCode is the call code it last took.
package gms;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public class StatusService extends Binder {
    private final String descriptor;
    private final int statusCode;
    public int lastCode;

    public StatusService(String descriptor, int statusCode) {
        this.descriptor = descriptor;
        this.statusCode = statusCode;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        data.enforceInterface(descriptor);
        lastCode = code;
        IBinder callback = data.readStrongBinder();
        Parcel answer = Parcel.obtain();
        try {
            answer.writeInterfaceToken(callback.getInterfaceDescriptor());
            answer.writeInt(1);
            new Status(statusCode).writeToParcel(answer, 0);
            callback.transact(1, answer, null, IBinder.FLAG_ONEWAY);
        } finally {
            answer.recycle();
        }
        reply.writeNoException();
        return true;
    }
}
