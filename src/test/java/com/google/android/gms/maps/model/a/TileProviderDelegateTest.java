/*
 * Checks that an x, y and zoom request made on the object b.bg returns reaches the anonymous
 * delegate below unchanged, and that the tile it answers comes back with the same width, height
 * and bytes, or as null. A second test sends a transaction code straight to the delegate and reads
 * the string it writes into the reply.
 */
package com.google.android.gms.maps.model.a;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.google.android.gms.maps.model.Tile;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TileProviderDelegateTest {

  /**
   * Every x, y and zoom the delegate receives, appended in call order, so one call leaves exactly
   * three entries.
   */
  private final List<Integer> asked = new ArrayList<>();

  /** Answers with a tile whose size and bytes come from x, y and zoom, and none at zoom 0. */
  private final b delegate = new b() {
    @Override
    public Tile a(int x, int y, int zoom) {
      asked.addAll(Arrays.asList(x, y, zoom));
      // For x 256, y 128 and zoom 5 the tile is 256 by 128 with bytes {5, 7}; zoom 0 returns null
      // so that a null answer can be checked too.
      return zoom == 0 ? null : new Tile(x, y, new byte[] {(byte) zoom, 7});
    }
  };

  @Test
  public void theProxyCarriesTheCallAndTheTileAcrossTheBinder() throws Exception {
    a proxy = b.bg(delegate);
    assertTrue(proxy instanceof c);
    Tile tile = proxy.a(256, 128, 5);
    assertEquals(Arrays.asList(256, 128, 5), asked);
    assertEquals(256, tile.width);
    assertEquals(128, tile.height);
    assertArrayEquals(new byte[] {5, 7}, tile.data);
    // The null tile must arrive as null, and wrapping a null delegate must give null rather than a
    // wrapper.
    assertNull(proxy.a(1, 2, 0));
    assertNull(b.bg(null));
  }

  @Test
  public void interfaceTransactionAnswersTheDescriptor() throws Exception {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    assertTrue(delegate.transact(1598968902, data, reply, 0));
    // Rewinds the reply so that readString starts at the first value the delegate wrote.
    reply.setDataPosition(0);
    assertEquals("com.google.android.gms.maps.model.internal.ITileProviderDelegate",
        reply.readString());
  }
}
