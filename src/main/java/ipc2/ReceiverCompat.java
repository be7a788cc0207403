/*
 * Registers a broadcast receiver, using the registerReceiver overload that takes flags on Android
 * T and later and the two-argument form on earlier versions.
 */
package ipc2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import compat.ContextCompat;

public final class ReceiverCompat extends ContextCompat {

  @ResultIgnorabilityUnspecified
  @Deprecated
  public static Intent registerReceiverCompat(
      Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
    // The inner test repeats the outer one, so on the T branch the flag argument is always 2. The
    // returned Intent is whatever registerReceiver returns, for example a current sticky
    // broadcast.
    return SdkUtils.isAtLeastT()
        ? context.registerReceiver(
            broadcastReceiver,
            intentFilter,
            true != SdkUtils.isAtLeastT() ? 0 : 2)
        : context.registerReceiver(broadcastReceiver, intentFilter);
  }

}
