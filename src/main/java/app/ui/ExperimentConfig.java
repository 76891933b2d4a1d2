/*
 * Immutable pair of JSON objects from one fetched config, held by reference as given.
 */
package app.ui;

import org.json.JSONObject;

/** A fetched experiment config: the arm entries by key and the values by key. */
public final class ExperimentConfig {
    public final JSONObject arms;
    public final JSONObject defaults;

    public ExperimentConfig(JSONObject arms, JSONObject defaults) {
        this.arms = arms;
        this.defaults = defaults;
    }
}
