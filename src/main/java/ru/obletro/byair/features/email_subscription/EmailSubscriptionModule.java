package ru.obletro.byair.features.email_subscription;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import unnamed.ModuleDsl;
import unnamed.Module;
import unnamed.EmailSubscriptionDeclaration;

/**
 * Holds the email subscription module, built once at class load and filled before publishing.
 */
public final class EmailSubscriptionModule {
  @NotNull
  public static final Module module;
  
  static {
    Module instance = new Module(0);
    ModuleDsl.declare(instance, new EmailSubscriptionDeclaration(1));
    Unit unit = Unit.INSTANCE;
    module = instance;
  }
}
