package unnamed;

public interface ResultCallback {

    void onResult(Outcome result, ErrorDetails errorDetails);

    void onCancel();
}
