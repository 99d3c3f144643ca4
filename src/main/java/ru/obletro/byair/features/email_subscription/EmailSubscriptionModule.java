/*
 * Creates a Koin module once, in the static initializer, by applying an
 * EmailSubscriptionDeclaration to it. The module is stored in the final field only afterwards.
 */
package ru.obletro.byair.features.email_subscription;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import org.koin.core.module.Module;
import unnamed.EmailSubscriptionDeclaration;

public final class EmailSubscriptionModule {
  @NotNull
  public static final Module module;
  
  static {
    Module instance = new Module(false);
    new EmailSubscriptionDeclaration().invoke(instance);
    Unit unit = Unit.INSTANCE;
    module = instance;
  }
}
