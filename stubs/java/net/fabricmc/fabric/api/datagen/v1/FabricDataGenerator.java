// Stand-in for Fabric API's data generator, handed to the data generation entrypoints; it generates nothing of its own.
package net.fabricmc.fabric.api.datagen.v1;

public class FabricDataGenerator {
}
