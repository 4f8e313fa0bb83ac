JNI := $(dir $(realpath $(shell which javac)))../include

test:
	javac -d build $$(find src -name '*.java')
	g++ -shared -fPIC -I$(JNI) -I$(JNI)/linux -o build/libFaceRetrieve.so src/main/cpp/*.cpp
	java -ea -Djava.library.path=build -cp build FaceRetrieveTest
