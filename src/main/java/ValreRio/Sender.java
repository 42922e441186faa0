package ValreRio;

import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

/**
 * Writes each message handed to send() on its own line, from its own thread, so that the caller
 * never waits on the socket. stop() ends the thread; messages not yet written are dropped.
 */
public class Sender implements Runnable {

	private DataOutputStream outputStream;
	private Vector queue = new Vector();
	private boolean stop;

	public Sender(DataOutputStream outputStream) {
		this.outputStream = outputStream;
		new Thread(this).start();
	}

	public synchronized void send(String message) {
		queue.addElement(message);
		notify();
	}

	public synchronized void stop() {
		stop = true;
		notify();
	}

	public void run() {
		try {
			while (true) {
				String message;
				synchronized (this) {
					while (queue.isEmpty() && !stop) {
						wait();
					}
					if (stop) {
						return;
					}
					message = (String) queue.elementAt(0);
					queue.removeElementAt(0);
				}
				outputStream.write((message + "\n").getBytes());
				outputStream.flush();
			}
		} catch (InterruptedException e) {
		} catch (IOException e) {
			// The socket is gone; its reader ends the connection.
			if (!stop) {
				e.printStackTrace();
			}
		}
	}
}
