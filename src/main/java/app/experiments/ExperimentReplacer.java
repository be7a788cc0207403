/*
 * Brings the conditional user properties that Analytics holds for originPackage into line with a
 * list of experiment maps. replaceExperiments checks that the Analytics object is present and
 * parses every map into an Experiment. syncExperiments then clears active properties whose names
 * are absent from the list and sets listed ones that are not yet active. New entries go through a
 * queue loaded from Analytics, and entries are cleared from its head until fewer than the cached
 * per-package maximum remain. An empty list clears everything.
 */
package app.experiments;

import android.content.Context;

import deferred.DeferredValue;

import analytics.Analytics;
import analytics.Analytics.ConditionalProperty;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Replaces all active experiments in Analytics with the given list of experiments.
 *
 * <p>This class ensures that Analytics' maxUserProperties size is not exceeded.
 */
public class ExperimentReplacer {

  /** A deferred value for the analytics object. */
  private final DeferredValue<Analytics> analyticsProvider;

  /**
   * Per-package property limit fetched from Analytics by getMaxSize on first use and kept
   * afterwards; it is null until then.
   */
  private Integer cachedMaxSize;

  /** Origin of the conditional user properties. */
  private final String originPackage;

  /**
   * The Context argument is neither stored nor used.
   */
  public ExperimentReplacer(
      Context ignored,
      DeferredValue<Analytics> analyticsProvider,
      String originPackage) {
    this.analyticsProvider = analyticsProvider;
    this.originPackage = originPackage;
    this.cachedMaxSize = null;
  }

  private void setProperty(ConditionalProperty conditionalProperty) {
    analyticsProvider.get().setConditionalUserProperty(conditionalProperty);
  }

  private void applyExperiments(List<Experiment> experiments) {
    // Active experiments and current active queue.
    ArrayDeque<ConditionalProperty> activeQueue =
        new ArrayDeque<>(getActiveExperiments());

    int maxSize = getMaxSize();
    for (Experiment experiment : experiments) {
      // Capped max size queue.
      while (activeQueue.size() >= maxSize) {
        String conditionalPropertyName = activeQueue.pollFirst().name;
        clearExperiment(conditionalPropertyName);
      }
      ConditionalProperty conditionalProperty =
          experiment.toConditionalProperty(originPackage);
      setProperty(conditionalProperty);
      activeQueue.offer(conditionalProperty);
    }
  }

  private static List<Experiment> toExperiments(List<Map<String, String>> replacementExperiments)
      throws ExperimentException {
    List<Experiment> experiments = new ArrayList<>();
    for (Map<String, String> replacement : replacementExperiments) {
      // Parsing finishes before syncExperiments runs, so one bad map aborts the whole replacement
      // before Analytics is changed.
      experiments.add(Experiment.fromMap(replacement));
    }
    return experiments;
  }

  private List<ConditionalProperty> getActiveExperiments() {
    return analyticsProvider.get().getConditionalUserProperties(originPackage, "");
  }

  private ArrayList<Experiment> filterNewExperiments(
      List<Experiment> replacements, Set<String> activeConditionalPropertyNames) {
    ArrayList<Experiment> newPropertiesFiltered = new ArrayList<>();
    for (Experiment replacement : replacements) {
      // Only names not already active are set, so an active property with the same name keeps its
      // current values.
      if (!activeConditionalPropertyNames.contains(replacement.getName())) {
        newPropertiesFiltered.add(replacement);
      }
    }
    return newPropertiesFiltered;
  }

  private ArrayList<ConditionalProperty> filterStaleExperiments(
      List<ConditionalProperty> active, Set<String> replacementNames) {
    ArrayList<ConditionalProperty> exportPropertiesFiltered = new ArrayList<>();
    for (ConditionalProperty activeConditionalProperty : active) {
      // Keeps active properties missing from the replacement names; these are what syncExperiments
      // clears.
      if (!replacementNames.contains(activeConditionalProperty.name)) {
        exportPropertiesFiltered.add(activeConditionalProperty);
      }
    }
    return exportPropertiesFiltered;
  }

  private int getMaxSize() {
    if (cachedMaxSize == null) {
      cachedMaxSize = analyticsProvider.get().getMaxUserProperties(originPackage);
    }
    return cachedMaxSize;
  }

  private void clearExperiment(String name) {
    analyticsProvider.get().clearConditionalUserProperty(name, null, null);
  }

  private void clearExperiments(Collection<ConditionalProperty> experiments) {
    for (ConditionalProperty experiment : experiments) {
      clearExperiment(experiment.name);
    }
  }

  private void syncExperiments(List<Experiment> experiments) throws ExperimentException {
    // An empty list means nothing should stay active, so all active properties are cleared and
    // nothing is set.
    if (experiments.isEmpty()) {
      clearAllExperiments();
      return;
    }
    Set<String> previousConditionalPropertiesNames = new HashSet<>();
    for (Experiment experiment : experiments) {
      previousConditionalPropertiesNames.add(experiment.getName());
    }

    List<ConditionalProperty> active = getActiveExperiments();
    Set<String> activeConditionalPropertyNames = new HashSet<>();
    for (ConditionalProperty exp : active) {
      activeConditionalPropertyNames.add(exp.name);
    }
    // Clearing stale entries first frees room, so the eviction in applyExperiments removes fewer
    // entries that are still wanted.
    clearExperiments(filterStaleExperiments(active, previousConditionalPropertiesNames));
    applyExperiments(filterNewExperiments(experiments, activeConditionalPropertyNames));
  }

  private void checkAvailable() throws ExperimentException {
    // Turns a null Analytics object into a checked ExperimentException before any other call
    // dereferences it.
    if (analyticsProvider.get() == null) {
      throw new ExperimentException(
          "The Analytics SDK is not available. Please check that the Analytics SDK is included"
              + " in your app dependencies.");
    }
  }

  public void clearAllExperiments() throws ExperimentException {
    checkAvailable();
    clearExperiments(getActiveExperiments());
  }

  /** Replaces the active experiments with the given ones. */
  public void replaceExperiments(List<Map<String, String>> experiments)
      throws ExperimentException {
    checkAvailable();
    // Availability is checked first, so a missing Analytics object is reported even when the list
    // is null.
    if (experiments == null) {
      throw new IllegalArgumentException("The replacementExperiments list is null.");
    }
    syncExperiments(toExperiments(experiments));
  }
}
