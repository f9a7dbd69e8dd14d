/*
 * Answers binder calls sent under the tile-provider delegate descriptor by calling the abstract
 * a(int, int, int) method that subclasses implement. bg turns an IBinder into an a for callers,
 * and onTransact unpacks the incoming parcel, calls that method and writes the tile back.
 */
package com.google.android.gms.maps.model.a;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.maps.model.Tile;

public abstract class b extends Binder
  implements a
{
  public static a bg(IBinder binder)
  {
    a delegate;
    // A null binder yields null. A binder from this process is returned as itself, and any other
    // binder is wrapped in c.
    if (binder == null)
    {
      delegate = null;
    }
    else
    {
      IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.ITileProviderDelegate");
      // queryLocalInterface returns non-null only for an object registered in this process under
      // this descriptor. The instanceof check keeps a differently typed object from being cast.
      if ((local != null) && ((local instanceof a)))
        delegate = (a)local;
      else
        delegate = new c(binder);
    }
    return delegate;
  }

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
    throws RemoteException
  {
    boolean handled = true;
    switch (code)
    {
    case 1:
    {
      data.enforceInterface("com.google.android.gms.maps.model.internal.ITileProviderDelegate");
      Tile tile = a(data.readInt(), data.readInt(), data.readInt());
      reply.writeNoException();
      // The 1 or 0 flag lets the reader tell a null tile from a parcelled one.
      if (tile != null)
      {
        reply.writeInt(1);
        tile.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
      }
      else
      {
        reply.writeInt(0);
      }
      break;
    }
    case INTERFACE_TRANSACTION:
      reply.writeString("com.google.android.gms.maps.model.internal.ITileProviderDelegate");
      break;
    default:
      handled = super.onTransact(code, data, reply, flags);
      break;
    }
    return handled;
  }
}
