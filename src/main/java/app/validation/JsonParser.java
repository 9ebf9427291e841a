/*
 * Declares the contract for building a model from a JSON object within a parsing context.
 */
package app.validation;

import org.json.JSONObject;

public interface JsonParser<T extends JsonModel> {
    T parse(ParsingContext context, JSONObject json);
}
