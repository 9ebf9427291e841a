/*
 * Lookup contract for contacts, by phone number or by contact id.
 */
package app.calllog;

import app.model.Contact;

/**
 * Looks up the loaded contacts; null when none matches.
 */
public interface ContactRepository {
    Contact findByPhone(String number);

    Contact getContactById(long id);
}
