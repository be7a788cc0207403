/*
 * Turns on crash, error and ANR report handlers according to feature flags, but only when
 * analytics reporting is enabled. register asks FeatureManager about each report feature and
 * passes the boolean answer to a matching handle method, which does nothing when the feature is
 * off. Crash shielding and thread checking are considered only inside the crash callback. The
 * singleton instance holds no state, and all the work is static.
 */
package reporting;

import features.FeatureManager;

import shield.CrashShieldHandler;

import errors.ErrorReportHandler;

import analytics.AnalyticsInitializer;

import threadcheck.ThreadCheckHandler;

import crash.CrashHandler;

import anr.AnrHandler;

public final class ReportRegistrar
{
    public static final ReportRegistrar instance = new ReportRegistrar();

    private ReportRegistrar()
    {
    }

    // Registers the report handlers once each feature's state is known.
    public static final void register()
    {
        // When reporting is disabled, no feature is queried and no handler is enabled.
        if (!AnalyticsInitializer.isReportingEnabled())
        {
            return;
        }
        FeatureManager featureManager = FeatureManager.INSTANCE;
        FeatureManager.checkFeature(FeatureManager.Feature.CrashReport, enabled -> handleCrash(enabled));
        FeatureManager.checkFeature(FeatureManager.Feature.ErrorReport, enabled -> handleError(enabled));
        FeatureManager.checkFeature(FeatureManager.Feature.AnrReport, enabled -> handleAnr(enabled));
    }

    private static final void handleCrash(boolean enabled)
    {
        if (enabled)
        {
            CrashHandler.Companion.enable();
            FeatureManager featureManager = FeatureManager.INSTANCE;
            // These flags are read once, at the moment crash reporting is switched on, so
            // CrashShield or ThreadCheck stay off whenever crash reporting itself is off.
            if (FeatureManager.isEnabled(FeatureManager.Feature.CrashShield))
            {
                CrashShieldReporter.enable();
                CrashShieldHandler.enable();
            }
            if (FeatureManager.isEnabled(FeatureManager.Feature.ThreadCheck))
            {
                ThreadCheckHandler.enable();
            }
        }
    }

    private static final void handleError(boolean enabled)
    {
        if (enabled)
        {
            ErrorReportHandler.enable();
        }
    }

    private static final void handleAnr(boolean enabled)
    {
        if (enabled)
        {
            AnrHandler.enable();
        }
    }
}
