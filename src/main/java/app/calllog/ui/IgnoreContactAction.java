/*
 * A shared no-op Kotlin function of one Contact, used as ContactAdapter's default onContactClick
 * so taps do nothing until a real callback is set.
 */
package app.calllog.ui;

import app.model.Contact;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IgnoreContactAction extends Lambda<Unit> implements Function1<Contact, Unit> {

  public static final IgnoreContactAction INSTANCE = new IgnoreContactAction();

  public IgnoreContactAction() {
    super(1);
  }

  @Override
  public final Unit invoke(final Contact contact) {
    return Unit.INSTANCE;
  }
}
