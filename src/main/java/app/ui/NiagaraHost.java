package app.ui;

// The launcher's account service as injected (dralalio.launcher.niagarald.NiagaraHostImpl implements it).
public interface NiagaraHost {
}
