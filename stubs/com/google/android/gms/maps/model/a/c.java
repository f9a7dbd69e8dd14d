// Replacement for the maps library's Binder proxy of a, which no served version holds: it sends
// a(x, y, zoom) as transaction 1 and reads the Tile that b writes back.
package com.google.android.gms.maps.model.a;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.Tile;

final class c implements a {

  private final IBinder remote;

  c(IBinder remote) {
    this.remote = remote;
  }

  @Override
  public Tile a(int x, int y, int zoom) throws RemoteException {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try {
      data.writeInterfaceToken("com.google.android.gms.maps.model.internal.ITileProviderDelegate");
      data.writeInt(x);
      data.writeInt(y);
      data.writeInt(zoom);
      remote.transact(1, data, reply, 0);
      reply.readException();
      return reply.readInt() != 0 ? Tile.CREATOR.createFromParcel(reply) : null;
    } finally {
      reply.recycle();
      data.recycle();
    }
  }
}
