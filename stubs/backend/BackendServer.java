// Stand-in for the app's server (which cannot be had): an HTTP server on 127.0.0.1 with in-memory state (Db,
// filled by Seed), one handler per Retrofit service of the app. start() runs it once per class loader on a free
// port and returns the base URL; reset() puts the seed state back; main runs it alone (--port N, default 8080).
// lastSms gives the SMS codes that it "sends" (there is no phone; they are also printed on the console).
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.Executors;

public final class BackendServer {

    private static String baseUrl;
    private static volatile Db db;
    private static HttpServer server;

    private BackendServer() {
    }

    /** starts the server (once; its threads do not keep the JVM alive) and returns "http://127.0.0.1:<port>/" */
    public static synchronized String start() {
        if (baseUrl == null) {
            baseUrl = run(0, true);
        }
        return baseUrl;
    }

    /** the last SMS code sent to mobile, or null */
    public static String lastSms(String mobile) {
        Db d = db;
        if (d == null) return null;
        synchronized (d) {
            return CommonHandler.lastSms(d, mobile);
        }
    }

    /** a copy of the rows of one table (tests read what the app has stored where no service reads it back) */
    public static JsonArray rows(String table) {
        Db d = db;
        synchronized (d) {
            return new Gson().toJsonTree(d.table(table)).getAsJsonArray();
        }
    }

    public static void main(String[] args) {
        int port = 8080;
        for (int i = 0; i + 1 < args.length; i++) {
            if (args[i].equals("--port")) port = Integer.parseInt(args[i + 1]);
        }
        System.out.println(run(port, false));
    }

    /** puts the seed state back: a new Db, filled by Seed, behind new handlers (each test starts from it) */
    public static synchronized void reset() {
        if (server != null) {
            serve(true);
        }
    }

    private static String run(int port, boolean daemon) {
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            serve(false);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "backend");
                t.setDaemon(daemon);
                return t;
            }));
            // the dispatcher thread takes its daemon flag from the thread that starts the server
            Thread starter = new Thread(server::start);
            starter.setDaemon(daemon);
            starter.start();
            starter.join();
            return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException("backend stand-in did not start", e);
        }
    }

    private static void serve(boolean again) {
        Db db = new Db();
        Seed.fill(db);
        BackendServer.db = db;
        ServiceHandler[] handlers = {new LoginHandler(db), new CommonHandler(db), new PartnerHandler(db),
                new AppHandler(db), new StatisticHandler(db), new InvoiceHandler(db), new NoticeHandler(db),
                new CommunityHandler(db), new ActivitysHandler(db), new MachineHandler(db), new BusinessHandler(db),
                new OrderHandler(db), new AddressHandler(db), new ProductHandler(db), new WalletHandler(db),
                new GoldHandler(db), new BankHandler(db), new BankServiceHandler(db), new MerchantsEnterHandler(db),
                new UploadHandler(db)};
        PageHandler pages = new PageHandler(db);
        for (ServiceHandler h : handlers) {
            if (again) server.removeContext("/" + h.prefix);
            server.createContext("/" + h.prefix, h);
        }
        if (again) {
            server.removeContext("/page/");
            server.removeContext("/static/");
            server.removeContext("/partner/xy");
        }
        server.createContext("/page/", pages);
        server.createContext("/static/", pages);
        server.createContext("/partner/xy", pages);
    }
}
