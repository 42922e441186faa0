/*
 * Stand-in for the trading manager, the server behind Constants.IntIP and Constants.BcastIP,
 * which cannot be had. It listens on 127.0.0.1:5677 (interactive) and 127.0.0.1:5678
 * (broadcast), speaks the wire that ValreRio writes and reads, and works from the plain text
 * files of its data folder (see README.md).
 *
 *   java Manager [dataFolder] [tickMillis]
 *
 * Lines typed on its standard input reach the logged-in clients: "msg <text>" as 103 (also kept
 * as a stored message), "err <text>" as 104, "ticker <text>" as 105. It prints each message it
 * receives, and each alert it triggers, on its standard output.
 */
import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class Manager {

	static File data;
	static List<String[]> accounts = new ArrayList<>();
	static List<String[]> contracts = new ArrayList<>();
	static List<String[]> ticks = new ArrayList<>();
	static List<String> messages = new CopyOnWriteArrayList<>();
	static List<Alert> alerts = new CopyOnWriteArrayList<>();
	static List<Session> sessions = new CopyOnWriteArrayList<>();
	static Properties admin = new Properties();
	static int lastUniqueId;
	static int tickStep;

	public static void main(String[] args) throws Exception {
		data = new File(args.length > 0 ? args[0] : "stubs/manager/data");
		long tickMillis = args.length > 1 ? Long.parseLong(args[1]) : 1000;
		accounts = read("accounts.txt");
		contracts = read("contracts.txt");
		ticks = read("ticks.txt");
		messages.addAll(Files.readAllLines(new File(data, "messages.txt").toPath(), StandardCharsets.UTF_8));
		admin.load(Files.newBufferedReader(new File(data, "admin.txt").toPath(), StandardCharsets.UTF_8));

		listen(5677, false);
		listen(5678, true);
		Thread timer = new Thread(() -> {
			try {
				while (true) {
					Thread.sleep(tickMillis);
					tick();
				}
			} catch (InterruptedException e) {
			}
		});
		timer.setDaemon(true);
		timer.start();
		System.out.println("manager listening on 127.0.0.1:5677 and 127.0.0.1:5678");

		BufferedReader console = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while ((line = console.readLine()) != null) {
			console(line.trim());
		}
		System.exit(0);
	}

	/** The lines of a data file, each split at '#'. */
	static List<String[]> read(String name) throws IOException {
		List<String[]> rows = new ArrayList<>();
		for (String line : Files.readAllLines(new File(data, name).toPath(), StandardCharsets.UTF_8)) {
			if (line.trim().length() > 0) {
				rows.add(line.trim().split("#", -1));
			}
		}
		return rows;
	}

	static void listen(int port, boolean broadcast) throws IOException {
		ServerSocket server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
		Thread t = new Thread(() -> {
			while (true) {
				try {
					Session session = new Session(server.accept(), broadcast);
					sessions.add(session);
					new Thread(session).start();
				} catch (IOException e) {
					return;
				}
			}
		});
		t.setDaemon(true);
		t.start();
	}

	static void console(String line) throws IOException {
		int space = line.indexOf(' ');
		String word = space < 0 ? line : line.substring(0, space);
		String text = space < 0 ? "" : line.substring(space + 1);
		int code;
		if (word.equals("msg")) {
			code = 103;
			messages.add(text);
			try (FileWriter out = new FileWriter(new File(data, "messages.txt"), true)) {
				out.write(text + "\n");
			}
		} else if (word.equals("err")) {
			code = 104;
		} else if (word.equals("ticker")) {
			code = 105;
			admin.setProperty("ticker", text);
		} else {
			System.out.println("console: msg <text> | err <text> | ticker <text>");
			return;
		}
		for (Session s : sessions) {
			if (!s.broadcast && s.uniqueId != 0) {
				s.reply(code, text);
			}
		}
	}

	/** Sends the next quote of the tick file to the clients that follow its token. */
	static synchronized void tick() {
		if (ticks.isEmpty()) {
			return;
		}
		String[] t = ticks.get(tickStep++ % ticks.size());
		String key = t[0] + "_" + t[1];
		String snap = "301#" + t[0] + "#" + t[1] + "#" + t[2] + "#" + t[3] + "#" + t[4] + "#" + t[5] + "#" + t[6]
				+ "#" + t[7] + "#" + t[9] + "#" + t[10] + "#" + t[17];
		String picture = "300#" + t[0] + "#" + t[1] + "#" + t[2] + "#" + t[3] + "#" + t[4] + "#" + t[5] + "#" + t[6]
				+ "#" + t[7] + "#" + t[8] + "#" + t[9] + "#" + t[10] + "#" + t[11] + "#" + t[12] + "#" + t[13]
				+ "#0#0#0#" + t[14] + "#" + t[15] + "#0#0#0#0#" + t[16] + "#"
				+ new SimpleDateFormat("HH:mm:ss").format(new Date());
		for (Session s : sessions) {
			if (s.broadcast) {
				if (s.follows.contains(key + "#" + "1")) {
					s.send(snap);
				}
				if (s.follows.contains(key + "#" + "0")) {
					s.send(picture);
				}
			}
		}
		String[] contract = contract(t[0], t[1]);
		if (contract == null) {
			return;
		}
		float buy = Float.parseFloat(contract[16]) + Float.parseFloat(t[5]);
		float sell = Float.parseFloat(contract[17]) + Float.parseFloat(t[6]);
		float ltp = Float.parseFloat(contract[17]) + Float.parseFloat(t[2]);
		for (Alert a : alerts) {
			if (a.triggered || !a.gateway.equals(t[0]) || !a.token.equals(t[1])) {
				continue;
			}
			float value = a.type.equals("Buy Price") ? buy : a.type.equals("Sell Price") ? sell : ltp;
			if (a.direction.equals("<") ? value < a.price
					: a.direction.equals(">") ? value > a.price : Math.abs(value - a.price) < 0.005f) {
				a.triggered = true;
				System.out.println("alert met: " + a);
				for (Session s : sessions) {
					if (s.broadcast && a.loginId.equals(s.loginId)) {
						s.send("409#Alert: " + a + " reached " + value);
					}
				}
			}
		}
	}

	static String[] contract(String gateway, String token) {
		for (String[] c : contracts) {
			if (c[0].equals(gateway) && c[6].equals(token)) {
				return c;
			}
		}
		return null;
	}

	static String today() {
		return new SimpleDateFormat("dd-MM-yyyy").format(new Date());
	}

	static class Alert {
		String loginId, gateway, token, symbol, type, direction;
		float price;
		boolean triggered;

		public String toString() {
			return symbol + " " + type + " " + direction + " " + price;
		}
	}

	/** One client connection, on either port. */
	static class Session implements Runnable {
		final Socket socket;
		final boolean broadcast;
		final OutputStream out;
		final Set<String> follows = new HashSet<>();
		String loginId = "";
		int uniqueId;

		Session(Socket socket, boolean broadcast) throws IOException {
			this.socket = socket;
			this.broadcast = broadcast;
			this.out = socket.getOutputStream();
		}

		public void run() {
			try {
				BufferedReader in = new BufferedReader(
						new InputStreamReader(socket.getInputStream(), StandardCharsets.ISO_8859_1));
				String line;
				while ((line = in.readLine()) != null) {
					System.out.println((broadcast ? "broadcast < " : "interactive < ") + line);
					String message = withoutLength(line);
					if (message != null) {
						handle(message);
					}
				}
			} catch (IOException e) {
			} finally {
				System.out.println((broadcast ? "broadcast" : "interactive") + " closed " + loginId + "$" + uniqueId);
				sessions.remove(this);
				close();
			}
		}

		/** The line without its length prefix, whose value is the rest's length + 2. */
		static String withoutLength(String line) {
			for (int k = 1; k < line.length() && Character.isDigit(line.charAt(k - 1)); k++) {
				if (Integer.parseInt(line.substring(0, k)) == line.length() - k + 2) {
					return line.substring(k);
				}
			}
			System.out.println("dropped, bad length: " + line);
			return null;
		}

		/** type$date$len$status#loginId$id#body */
		void handle(String message) throws IOException {
			String[] parts = message.split("#", 3);
			int type = Integer.parseInt(parts[0].substring(0, parts[0].indexOf('$')));
			loginId = parts[1].substring(0, parts[1].indexOf('$'));
			if (broadcast) {
				uniqueId = Integer.parseInt(parts[1].substring(parts[1].indexOf('$') + 1));
			}
			String[] body = parts.length > 2 ? parts[2].split("#", -1) : new String[] { "" };
			switch (type) {
			case 120:
				login(body[0]);
				break;
			case 131:
				for (String[] c : contracts) {
					reply(141, String.join("#", c));
				}
				reply(110, admin.getProperty("messageFlash") + "#" + admin.getProperty("indicator") + "#"
						+ admin.getProperty("realtimeData") + "#" + admin.getProperty("messageFlashDate") + "#"
						+ admin.getProperty("indicatorDate") + "#" + admin.getProperty("realtimeDataDate"));
				reply(105, admin.getProperty("ticker"));
				reply(134, "");
				break;
			case 106:
				for (String m : messages) {
					reply(107, m);
				}
				break;
			case 400:
				send("404#" + loginId);
				break;
			case 402:
				follows.add(body[0] + "_" + body[1] + "#" + body[2]);
				break;
			case 403:
				follows.remove(body[0] + "_" + body[1] + "#" + body[2]);
				break;
			case 408:
				Alert a = new Alert();
				a.loginId = loginId;
				a.gateway = body[0];
				a.token = body[1];
				a.symbol = body[2];
				a.type = body[3];
				a.direction = body[4];
				a.price = Float.parseFloat(body[5]);
				alerts.add(a);
				break;
			case 410:
				for (Alert each : alerts) {
					if (each.loginId.equals(loginId)) {
						send("411#" + each + (each.triggered ? " triggered" : " set"));
					}
				}
				break;
			default:
				System.out.println("not handled: " + type);
			}
		}

		/** accounts.txt: loginId#password#accountType#gateway#lastOrderNumber#expiry (yyyy-mm-dd) */
		void login(String password) throws IOException {
			String[] account = null;
			for (String[] each : accounts) {
				if (each[0].equalsIgnoreCase(loginId)) {
					account = each;
				}
			}
			int code = account == null || !account[1].equals(password) ? 117 : 0;
			long days = 0;
			if (code == 0) {
				days = ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(account[5]));
				code = days < 0 ? 120 : 0;
			}
			if (code != 0) {
				send("121$" + today() + "$2$" + code + "#" + loginId + "$0");
				close();
				return;
			}
			synchronized (Manager.class) {
				uniqueId = ++lastUniqueId;
			}
			reply(121, "0#0#" + admin.getProperty("version") + "#" + account[2] + "#" + account[3] + "#0#"
					+ account[4] + "#" + days);
		}

		/** An interactive reply: code$date$len$0#loginId$uniqueId#body */
		void reply(int code, String body) throws IOException {
			send(code + "$" + today() + "$" + (body.length() + 2) + "$0#" + loginId + "$" + uniqueId
					+ (body.length() > 0 ? "#" + body : ""));
		}

		synchronized void send(String line) {
			try {
				out.write((line + "\n").getBytes(StandardCharsets.ISO_8859_1));
				out.flush();
			} catch (IOException e) {
				close();
			}
		}

		void close() {
			try {
				socket.close();
			} catch (IOException e) {
			}
		}
	}
}
