package app.devicedata;

import android.content.Context;
import android.util.Log;

import androidx.annotation.MainThread;

import lib.android.paypal.com.magnessdk.InvalidInputException;
import lib.android.paypal.com.magnessdk.MagnesSDK;
import lib.android.paypal.com.magnessdk.MagnesSettings;
import lib.android.paypal.com.magnessdk.MagnesSource;

public class DeviceDataCollector {

  /**
   * Return the collected device data.
   *
   * @param context Android context.
   * @return Device data String, or an empty string on failure.
   */
  @MainThread
  public static String getDeviceData(Context context) {
    // No correlation ID is set, so null is passed on as the correlation ID.
    DeviceDataParams deviceDataParams = new DeviceDataParams();
    deviceDataParams.setAppId(AppIdResolver.resolve(context));
    return getDeviceDataWithParams(context, deviceDataParams);
  }

  /**
   * Return the collected device data.
   *
   * @param context Android context.
   * @param params  parameters to configure the data collection.
   * @return Device data String, or an empty string on failure.
   */
  @MainThread
  public static String getDeviceDataWithParams(Context context, DeviceDataParams params) {
    // A null context returns an empty string before any collector work.
    if (context == null) {
      return "";
    }

    // params is read without a null check, so a null params throws.
    try {
      MagnesSDK dataCollector = MagnesSDK.getInstance();
      MagnesSettings.Builder builder = new MagnesSettings.Builder(context);
      builder.setMagnesSource(MagnesSource.BRAINTREE);
      builder.disableBeacon(!params.isCollectLocation());
      builder.setMagnesEnvironment(lib.android.paypal.com.magnessdk.Environment.LIVE);

      String appId = params.getAppId();
      builder.setAppGuid(appId);
      dataCollector.setUp(builder.build());

      return dataCollector.collectAndSubmit(context, params.getCorrelationId(), params.getExtraParams()).getPaypalClientMetaDataId();

    } catch (InvalidInputException exception) {
      Log.e("Exception", "Error fetching client metadata ID. Contact Braintree Support " +
          "for assistance.", exception);
    }

    return "";
  }

  /**
   * Return the collected device data.
   *
   * @param context       Android context.
   * @param correlationId identifier for this data collection; only its first 32 characters are used.
   * @return Device data String, or an empty string on failure.
   */
  @MainThread
  public static String getDeviceDataWithSession(Context context, String correlationId) {
    // A null correlationId throws in setCorrelationId; longer IDs are cut to 32 characters.
    DeviceDataParams deviceDataParams = new DeviceDataParams();
    deviceDataParams.setAppId(AppIdResolver.resolve(context));
    deviceDataParams.setCorrelationId(correlationId);
    return getDeviceDataWithParams(context, deviceDataParams);
  }
}
