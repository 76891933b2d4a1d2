package app.ui;

// Fetches the Play install referrer (AppUtils.fetchInstallReferrer).
public interface ReferrerFetcher {
}
