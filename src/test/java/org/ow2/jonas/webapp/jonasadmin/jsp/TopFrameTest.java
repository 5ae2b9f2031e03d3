/*
 * Starts one embedded Tomcat for the whole class, serving src/main/webapp under /jonasadmin on a
 * free loopback port, and fetches top.jsp over plain HTTP to check its markup, links, script and
 * error row. Tests that need a variant page set a servlet-context attribute just for one request
 * through topWith, which removes it afterwards so later tests see the default page. get returns
 * status, body and any new session id, which the logout test sends back as a cookie. start must
 * run before any test, because it sets context and root.
 */
package org.ow2.jonas.webapp.jonasadmin.jsp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.ServletContext;

import org.apache.catalina.Context;
import org.apache.catalina.Engine;
import org.apache.catalina.Host;
import org.apache.catalina.Wrapper;
import org.apache.catalina.connector.Connector;
import org.apache.catalina.startup.Embedded;
import org.apache.struts.Globals;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Runs the webapp in Tomcat 6 and reads the top frame over HTTP.
 */
public class TopFrameTest {

    private static Embedded tomcat;
    /**
     * Shared by addServlet and topWith; it must be created before addServlet is called.
     */
    private static Context context;
    /**
     * Ends with a slash, so relative links such as "top.jsp" resolve inside /jonasadmin/.
     */
    private static String root;

    /** What one GET answered. */
    private static final class Reply {
        int status;
        String body;
        /**
         * Set only when the response carries a Set-Cookie header, so it stays null when no new
         * session was issued.
         */
        String sessionId;
    }

    @BeforeClass
    public static void start() throws Exception {
        tomcat = new Embedded();
        tomcat.setCatalinaBase(new File("target").getAbsolutePath());
        Engine engine = tomcat.createEngine();
        engine.setDefaultHost("localhost");
        Host host = tomcat.createHost("localhost", new File("target").getAbsolutePath());
        engine.addChild(host);
        context = tomcat.createContext("/jonasadmin", new File("src/main/webapp").getAbsolutePath());
        // Tomcat's own defaults (its conf/web.xml), which Embedded does not read.
        addServlet("jsp", "org.apache.jasper.servlet.JspServlet", "*.jsp");
        // Mapping "/" to the default servlet is what serves static files, so the stylesheet, logo
        // and welcome.html requests in rendersTheFrame rely on it.
        addServlet("default", "org.apache.catalina.servlets.DefaultServlet", "/");
        host.addChild(context);
        tomcat.addEngine(engine);
        int port;
        // Port 0 lets the operating system choose a free port; the socket is closed before the
        // connector is created, so the connector can bind that port.
        try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            port = free.getLocalPort();
        }
        Connector connector = tomcat.createConnector("127.0.0.1", port, false);
        tomcat.addConnector(connector);
        tomcat.start();
        root = "http://127.0.0.1:" + port + "/jonasadmin/";
    }

    private static void addServlet(String name, String servletClass, String pattern) {
        Wrapper wrapper = context.createWrapper();
        wrapper.setName(name);
        wrapper.setServletClass(servletClass);
        wrapper.setLoadOnStartup(1);
        context.addChild(wrapper);
        context.addServletMapping(pattern, name);
    }

    @AfterClass
    public static void stop() throws Exception {
        tomcat.stop();
    }

    private static Reply get(String url, String sessionId) throws Exception {
        // Resolving against root lets callers pass a relative name ("top.jsp"), an absolute path
        // from an href ("/jonasadmin/welcome.html") or a full URL.
        HttpURLConnection connection = (HttpURLConnection) new URL(new URL(root), url).openConnection();
        if (sessionId != null) {
            connection.setRequestProperty("Cookie", "JSESSIONID=" + sessionId);
        }
        Reply reply = new Reply();
        // getResponseCode sends the request, so the Cookie header has to be set before this call.
        reply.status = connection.getResponseCode();
        String cookie = connection.getHeaderField("Set-Cookie");
        if (cookie != null) {
            // For example "JSESSIONID=ABC; Path=/jonasadmin" yields "ABC".
            reply.sessionId = cookie.replaceFirst("^JSESSIONID=([^;]*).*$", "$1");
        }
        // For 4xx and 5xx statuses getInputStream throws, so the error stream is read instead; it
        // may be null, which the loop condition handles.
        InputStream in = reply.status < 400 ? connection.getInputStream() : connection.getErrorStream();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // read returns -1 at end of stream, which the > 0 test treats as the end.
        for (int n; in != null && (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        reply.body = bytes.toString("UTF-8");
        return reply;
    }

    /** The href of the first link that the given pattern, matched against a whole tag, finds. */
    private static String href(String page, String tagPattern) {
        // DOTALL lets a tag pattern match across line breaks in the rendered page.
        Matcher m = Pattern.compile(tagPattern, Pattern.DOTALL).matcher(page);
        assertTrue("no link " + tagPattern + " in " + page, m.find());
        // Only the text of the matched tag is searched, so the href comes from that tag and not
        // from a later one.
        Matcher h = Pattern.compile("href=\"([^\"]*)\"").matcher(m.group());
        assertTrue(h.find());
        return h.group(1);
    }

    private static String topWith(String attribute, Object value) throws Exception {
        ServletContext application = context.getServletContext();
        // An application-scope attribute is visible to the JSP; removing it in finally keeps other
        // tests on the default page even when the request fails.
        application.setAttribute(attribute, value);
        try {
            return get("top.jsp", null).body;
        } finally {
            application.removeAttribute(attribute);
        }
    }

    @Test
    public void rendersTheFrame() throws Exception {
        Reply top = get("top.jsp", null);
        assertEquals(200, top.status);
        String page = top.body;
        assertTrue(page, page.contains("<title>Administration Console</title>"));
        // Any word-character language code is accepted, so the check does not depend on the locale
        // the page picks.
        assertTrue(page, page.matches("(?s).*<html lang=\"\\w+\">.*"));
        assertTrue(page, page.contains("<link rel=\"stylesheet\" type=\"text/css\" href=\"style/jonasAdmin.css\">"));
        assertTrue(page, page.matches("(?s).*<td align=\"left\" class=\"topTitle\" width=\"80%\"><strong>\\w.*"));

        String home = href(page, "<a [^>]*target=\"content\">\\s*<img src=\"images/logo/JonasSmall.png");
        assertTrue(home, home.startsWith("/jonasadmin/welcome.html"));
        Reply welcome = get(home, null);
        assertEquals(200, welcome.status);
        assertTrue(welcome.body, welcome.body.contains("<h1>Welcome</h1>"));

        String logout = href(page, "<a [^>]*target=\"_top\" class=\"top\">Log Out</a>");
        assertTrue(logout, logout.startsWith("/jonasadmin/logout.jsp"));

        Matcher base = Pattern.compile("<base href=\"([^\"]*)\"").matcher(page);
        assertTrue(page, base.find());
        // The base must be the page's own absolute URL for the relative links checked below to
        // resolve as a browser would.
        assertEquals(root + "top.jsp", base.group(1));
        Matcher logo = Pattern.compile("<img src=\"([^\"]*)\"").matcher(page);
        assertTrue(page, logo.find());
        for (String link : new String[] {"style/jonasAdmin.css", logo.group(1)}) {
            // Each relative link is resolved against the base, and the check expects it to be
            // served with status 200.
            assertEquals(link, 200, get(new URL(new URL(base.group(1)), link).toString(), null).status);
        }
    }

    @Test
    public void reloadAllReloadsTheWindowInsteadOfOfferingReset() throws Exception {
        String without = get("top.jsp", null).body;
        // Without the attribute the function body is empty and the Reset link points to the
        // welcome page.
        assertTrue(without, without.contains("function reloadFrame()\n{\n}\n"));
        assertTrue(without, href(without, "<a [^>]*>Reset</a>").startsWith("/jonasadmin/welcome.html"));

        String with = topWith("reloadAll", Boolean.TRUE);
        assertTrue(with, with.contains("function reloadFrame()\n{\n  top.location.reload(true);\n}\n"));
        assertFalse(with, with.contains("Reset"));
    }

    @Test
    public void errorServerSelectShowsOnlyTheServerSelectMessages() throws Exception {
        assertFalse(get("top.jsp", null).body.contains("topErrors"));

        ActionMessages errors = new ActionMessages();
        errors.add("serverSelect", new ActionMessage("Server two is not reachable", false));
        errors.add("other", new ActionMessage("Unrelated failure", false));
        ServletContext application = context.getServletContext();
        // The errors stay set across the topWith request and are removed in the outer finally,
        // independently of the attribute topWith removes.
        application.setAttribute(Globals.ERROR_KEY, errors);
        String page;
        try {
            page = topWith("errorServerSelect", Boolean.TRUE);
        } finally {
            application.removeAttribute(Globals.ERROR_KEY);
        }
        // The lazy group stops at the first closing td, so only the error cell's content is
        // checked.
        Matcher row = Pattern.compile("<td class=\"topErrors\">(.*?)</td>", Pattern.DOTALL).matcher(page);
        assertTrue(page, row.find());
        assertTrue(row.group(1), row.group(1).contains("Server two is not reachable"));
        assertFalse(page, page.contains("Unrelated failure"));
    }

    @Test
    public void logOutEndsTheSession() throws Exception {
        Reply top = get("top.jsp", null);
        String session = top.sessionId;
        // The first request must open a session; otherwise there is nothing for the logout to end.
        assertTrue("no session opened", session != null);
        Reply logout = get(href(top.body, "<a [^>]*>Log Out</a>"), session);
        assertEquals(200, logout.status);
        assertTrue(logout.body, logout.body.contains("logged out"));

        Reply again = get("top.jsp", session);
        // A fresh Set-Cookie with a different id shows the server no longer accepts the old
        // session.
        assertTrue("no new session after logging out", again.sessionId != null);
        assertNotEquals(session, again.sessionId);
    }
}
