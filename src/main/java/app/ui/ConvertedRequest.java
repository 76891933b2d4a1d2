package app.ui;

// A type of the API client builder contract (CoroutineHelper's abstract methods); no members are used.
public interface ConvertedRequest {
}
