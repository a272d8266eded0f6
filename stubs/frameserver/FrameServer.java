// Stands in for the online frame server of the frame editors (com.bramerel.collage.newonline), which can't be had:
// it serves a folder of frame pictures, <folder>/<category>/<number>.png, on this machine.
//   GET /frames?cat_id=N  ->  {"frame_img_list":[{"thumb":"<url>","image":"<url>"}, ...]}, the frames of category N
//                             in the order of their numbers (a placeholder frame is its own thumbnail)
//   GET /N/<number>.png   ->  that picture
// A folder that is empty is first given blank placeholders, as many as each frame editor's tables expect
// (category 36: 25 frames, 4: 100, 108: 40): 600x600 white PNGs with a transparent window in the middle.
// Run: java -cp target/classes frameserver.FrameServer <folder> <port>
package frameserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Comparator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class FrameServer {
	static final int[][] CATEGORIES = { { 36, 25 }, { 4, 100 }, { 108, 40 } };
	static final Pattern LIST = Pattern.compile("_id=(\\d+)");
	static final Pattern PICTURE = Pattern.compile("/(\\d+)/(\\d+)\\.png");

	public static void main(String[] args) throws IOException {
		HttpServer server = start(new File(args[0]), Integer.parseInt(args[1]));
		System.out.println("frames of " + args[0] + " at http://127.0.0.1:" + server.getAddress().getPort() + "/frames?cat");
	}

	// serves the folder on the loopback address (port 0: a free port); stop() ends it
	public static HttpServer start(final File folder, int port) throws IOException {
		String[] present = folder.list();
		if (present == null || present.length == 0) {
			writePlaceholders(folder);
		}
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", new HttpHandler() {
			public void handle(HttpExchange exchange) throws IOException {
				String path = exchange.getRequestURI().getPath();
				String query = exchange.getRequestURI().getQuery();
				Matcher list = LIST.matcher(query == null ? "" : query);
				Matcher picture = PICTURE.matcher(path);
				if (path.equals("/frames") && list.find()) {
					String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/" + list.group(1) + "/";
					StringBuilder json = new StringBuilder("{\"frame_img_list\":[");
					for (File frame : frames(new File(folder, list.group(1)))) {
						String url = base + frame.getName();
						json.append(json.charAt(json.length() - 1) == '[' ? "" : ",");
						json.append("{\"thumb\":\"").append(url).append("\",\"image\":\"").append(url).append("\"}");
					}
					send(exchange, 200, "application/json", json.append("]}").toString().getBytes("UTF-8"));
				} else if (picture.matches() && new File(folder, path).isFile()) {
					send(exchange, 200, "image/png", Files.readAllBytes(new File(folder, path).toPath()));
				} else {
					send(exchange, 404, "text/plain", "not found".getBytes("UTF-8"));
				}
			}
		});
		server.start();
		return server;
	}

	// the <number>.png files of a category folder, by number
	static File[] frames(File category) {
		File[] found = category.listFiles((dir, name) -> name.matches("\\d+\\.png"));
		if (found == null) {
			return new File[0];
		}
		Arrays.sort(found, Comparator.comparingInt((File f) -> Integer.parseInt(f.getName().replace(".png", ""))));
		return found;
	}

	static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}

	static void writePlaceholders(File folder) throws IOException {
		BufferedImage frame = new BufferedImage(600, 600, BufferedImage.TYPE_INT_ARGB);
		for (int y = 0; y < 600; y++) {
			for (int x = 0; x < 600; x++) {
				boolean window = x >= 150 && x < 450 && y >= 150 && y < 450;
				frame.setRGB(x, y, window ? 0 : 0xFFFFFFFF);
			}
		}
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		ImageIO.write(frame, "png", png);
		for (int[] category : CATEGORIES) {
			File dir = new File(folder, String.valueOf(category[0]));
			dir.mkdirs();
			for (int n = 1; n <= category[1]; n++) {
				Files.write(new File(dir, n + ".png").toPath(), png.toByteArray());
			}
		}
	}
}
