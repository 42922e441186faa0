package ValreRio;

import java.io.DataOutputStream;

/**
 * The Sender of the broadcast socket.
 */
public class SenderBroadcast extends Sender {

	public SenderBroadcast(DataOutputStream outputStream) {
		super(outputStream);
	}
}
