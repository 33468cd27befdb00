I := $(dir $(realpath $(shell which javac)))../include
test:
	javac -d target src/*/java/*/*.java
	gcc -shared -fPIC -I$(I) -I$(I)/linux -o target/libBrokerSino.so stubs/BrokerSino.c
	java -cp target -Djava.library.path=target jaldefen.BrokerSinoTest
