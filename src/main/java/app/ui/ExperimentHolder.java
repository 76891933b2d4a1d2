/*
 * Immutable wrapper that holds one Orchestrator for experiment assignment logging.
 */
package app.ui;

/** Holds the experiments' assignment logger. */
public final class ExperimentHolder {
    public final Orchestrator orchestrator;

    public ExperimentHolder(Orchestrator orchestrator) {
        this.orchestrator = orchestrator;
    }
}
