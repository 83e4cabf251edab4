// Stand-in for the component runtime: see Component.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/** The events that each form takes, by the component name and event name they were registered under. */
public final class EventDispatcher {
  private static final Map<HandlesEventDispatching, Map<String, Set<String>>> registrations = new WeakHashMap<>();

  private EventDispatcher() {
  }

  public static void registerEventForDelegation(HandlesEventDispatching form, String componentName, String eventName) {
    registrations.computeIfAbsent(form, f -> new HashMap<>())
        .computeIfAbsent(componentName, name -> new HashSet<>()).add(eventName);
  }

  public static void unregisterEventForDelegation(HandlesEventDispatching form, String componentName, String eventName) {
    Set<String> events = registrations.getOrDefault(form, Collections.emptyMap()).get(componentName);
    if (events != null) {
      events.remove(eventName);
    }
  }

  public static String makeFullEventName(String componentName, String eventName) {
    return componentName + "$" + eventName;
  }

  /**
   * Offers a user's action on component to the form, under each name registered for the event,
   * until the form handles it.
   */
  public static boolean dispatchEvent(HandlesEventDispatching form, Component component, String eventName, Object... args) {
    List<String> names = new ArrayList<>();
    registrations.getOrDefault(form, Collections.emptyMap()).forEach((name, events) -> {
      if (events.contains(eventName)) {
        names.add(name);
      }
    });
    for (String name : names) {
      if (form.dispatchEvent(component, name, eventName, args)) {
        return true;
      }
    }
    return false;
  }
}
