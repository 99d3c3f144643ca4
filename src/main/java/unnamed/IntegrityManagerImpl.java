/*
 * Serves Play Integrity token requests: it checks that the service holds a bridge, decodes the
 * request's nonce, then posts a q2l job via bridge.a() and returns the Task of the vyh source that
 * job shares. Errors found before posting are not thrown but passed to cil.s inside an
 * IntegrityServiceException, with code -2 for a missing bridge and -13 for a nonce that is not
 * valid Base64.
 */
package unnamed;

import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.integrity.IntegrityManager;
import com.google.android.play.core.integrity.IntegrityServiceException;
import com.google.android.play.core.integrity.IntegrityTokenRequest;

public final class IntegrityManagerImpl implements IntegrityManager {
    public final u2l integrityService;

    public IntegrityManagerImpl(u2l integrityService) {
        this.integrityService = integrityService;
    }

    @Override
    public final Task requestIntegrityToken(IntegrityTokenRequest request) {
        u2l integrityService = this.integrityService;
        p2l bridge = integrityService.d;
        if (bridge == null) {
            return cil.s(new IntegrityServiceException(-2, null));
        }
        byte[] nonce = null;
        try {
            // URL-safe, unwrapped Base64
            nonce = Base64.decode(request.b(), 10);
        } catch (IllegalArgumentException e) {
            return cil.s(new IntegrityServiceException(-13, e));
        }
        Long cloudProjectNumber = request.a();
        if (request instanceof y2l) {
            y2l typedRequest = (y2l) request;
        }
        integrityService.a.a("requestIntegrityToken(%s)", request);
        vyh taskSource = new vyh();
        bridge.a().post(new a4l(bridge, taskSource, taskSource, new q2l(integrityService, taskSource, nonce, cloudProjectNumber, taskSource, request)));
        return taskSource.a;
    }
}
