package com.aspose.slides.internal.mesh;

/**
 * A mesh made by Mesh.copy(): it starts empty and copy fills its collections.
 */
final class MeshData extends Mesh
{
}
