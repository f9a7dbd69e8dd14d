// Replacement for the maps library's tile provider delegate interface, which no served version
// holds: the contract that b implements and c calls across a Binder.
package com.google.android.gms.maps.model.a;

import android.os.RemoteException;

import com.google.android.gms.maps.model.Tile;

public interface a {

  Tile a(int x, int y, int zoom) throws RemoteException;
}
