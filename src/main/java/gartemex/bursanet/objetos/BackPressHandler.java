package gartemex.bursanet.objetos;

/**
 * For fragments to intercept back events.
 */
public interface BackPressHandler {

    /**
     * Called when a back event is routed to the implementing fragment.
     */
    void onBack();
}
