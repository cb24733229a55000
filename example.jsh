var server = new ServerSocket(0);
var out = new ej.ecom.connection.socket.SocketConnectionImpl("localhost",
		server.getLocalPort()).openOutputStream();
var in = server.accept().getInputStream();
out.write("hello".getBytes());
out.close();
System.out.println(new String(in.readAllBytes()));
/exit
