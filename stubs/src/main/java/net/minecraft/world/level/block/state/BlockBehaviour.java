// Stand-in for Minecraft's BlockBehaviour: the properties a block is made with.
package net.minecraft.world.level.block.state;

public abstract class BlockBehaviour {
    final Properties properties;

    protected BlockBehaviour(Properties properties) {
        this.properties = properties;
    }

    /**
     * Only collision, air and liquid flags are kept, where the game's Properties also holds
     * strength, sound and more.
     */
    public static class Properties {
        boolean hasCollision = true;
        boolean isAir;
        boolean liquid;

        public static Properties of() {
            return new Properties();
        }

        public static Properties ofFullCopy(BlockBehaviour block) {
            Properties copy = new Properties();
            copy.hasCollision = block.properties.hasCollision;
            copy.isAir = block.properties.isAir;
            copy.liquid = block.properties.liquid;
            return copy;
        }

        public Properties noCollission() {
            hasCollision = false;
            return this;
        }

        public Properties air() {
            isAir = true;
            return this;
        }

        /** The block is a fluid source. */
        public Properties liquid() {
            liquid = true;
            return this;
        }
    }
}
