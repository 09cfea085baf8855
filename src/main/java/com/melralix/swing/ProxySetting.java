package com.melralix.swing;

/**
 *
 * This object contains all the information needed to set up a connection to
 * a proxy server.
 *
 */
public class ProxySetting {

    /** The protocol is FTP */
    public static final int PROTOCOL_FTP = 0x0001;

    /** The protocol is HTTP */
    public static final int PROTOCOL_HTTP = 0x0002;

    /** The protocol is HTTPS */
    public static final int PROTOCOL_HTTPS = 0x0004;

    /** The protocol is SOCKS */
    public static final int PROTOCOL_SOCKS = 0x0008;

    /** The protocol is GOPHER */
    public static final int PROTOCOL_GOPHER = 0x0010;

    /** The protocol is to all types of connections */
    public static final int PROTOCOL_ALL = 0x001f;

    /**
     * The server to bind this information to, a host name or an IP address
     *
     */
    protected String server;

    /** The Type describes which type of protocol is to be sent through */
    protected int protocol;

    /**
     * The port number specifies the port and there is no checking
     * to see if this port is valid.
     */
    protected int port;

    public ProxySetting() {
        this(PROTOCOL_ALL, "", 0);
    }

    /**
     * Creates a proxy setting with the specified information
     */
    public ProxySetting(int protocol, String server, int port) {
        this.protocol = protocol;
        this.server = server;
        this.port = port;
    }

    /**
     * copy constructor
     */
    public ProxySetting(ProxySetting proxySetting) {
        this.protocol = proxySetting.protocol;
        this.server = proxySetting.server;
        this.port = proxySetting.port;
    }

    public int getPort() {
        return port;
    }

    public int getProtocol() {
        return protocol;
    }

    public String getServer() {
        return server;
    }

    /**
     * Sets the port for the connection
     */
    public void setPort(int port) {
        this.port = port;
    }

    /**
     * Sets the protocol for the connection, the options are PROTOCOL_FTP, PROTOCOL_HTTP,
     * PROTOCOL_HTTPS, PROTOCOL_SOCKS, PROTOCOL_GOPHER or PROTOCOL_ALL
     */
    public void setProtocol(int protocol) {
        this.protocol = protocol;
    }

    /**
     * Sets the server for the connection
     */
    public void setServer(String server) {
        this.server = server;
    }

    /**
     * Determines if the object that is passed in is the same as this object
     *
     * @return  a boolean
     */
    public boolean equals(Object obj) {
        int state = ScrollBarInfo.stateFlag;
        if (state == 0 && !(obj instanceof ProxySetting)) {
            return false;
        }
        ProxySetting proxySetting = (ProxySetting) obj;
        if (state != 0) {
            return server == null;
        }
        boolean sameServer = server != null
                ? server.equals(proxySetting.server)
                : proxySetting.server == null;
        return (
                sameServer
                && port == proxySetting.port
                && protocol == proxySetting.protocol);
    }

    public int hashCode() {
        return java.util.Objects.hash(server, port, protocol);
    }

    public String toString() {
        return new StringBuffer(decodeString("")).append(server).append(
                "").append(port)
                .append(decodeString("")).append(
                        protocol)
                .append("").toString();
    }

    private static String decodeString(String str) {
        { // We are decoding string.
            char[] test = str.toCharArray();
            int max = test.length;
            for (int i = 0; i < max; i++) {
                char c = test[i];
                int a = i % 5;
                switch (a) {
                    case 0:
                        a = 95;
                        break;
                    case 1:
                        a = 97;
                        break;
                    case 2:
                        a = 115;
                        break;
                    case 3:
                        a = 21;
                        break;
                    default:
                        a = 51;
                        break;
                }
                test[i] = (char) (c ^ a);
            }
            return new String(test);
        }

    }
}
